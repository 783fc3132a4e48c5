/*
 * Shows the details of a new-format card number, received as an IDCardNewDetailVO in the launching
 * Intent under IDInfoActivity.ID_CARD_REFERENCE. onCreate sets up the layout, Up navigation and
 * the ad. onResume reads the card each time and fills the views, using daysBetween for the age.
 * The screen has no second-number field, and the civil status always shows the not-available text.
 * It inflates the same menu as the old-format detail screen, whose About item opens
 * AboutIdinfoAppActivity.
 */
package com.beldarel.idinfo.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarel.idinfo.v2.vo.IDCardNewDetailVO;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Period;
import org.joda.time.PeriodType;

@SuppressLint("NewApi")
public class NewCardHolderDetailActivity extends Activity {
	
	private IDCardNewDetailVO idCard;
	
	@SuppressWarnings("deprecation")
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
		// Catching both exceptions and Errors lets the screen still open on platforms where the
		// action bar call fails.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		catch(Exception | Error e){
			//ignore
		}
		
		// Must be set before daysBetween first uses Joda-Time, since the library reads its zone
		// provider setting once.
		System.setProperty("org.joda.time.DateTimeZone.Provider", "org.joda.time.tz.UTCProvider");
		
		setContentView(R.layout.activity_new_card_holder_detail);
		
		AdUtil.createAd(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_card_holder_detail, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True covers the Up and About cases; only unknown items are passed to the superclass.
		boolean returnValue = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			// This is called when the Home (Up) button is pressed
			// in the Action Bar.			
			finish();	
			break;
		case R.id.menu_about:
			Intent i = new Intent(this, AboutIdinfoAppActivity.class);
			startActivity(i);
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}
	
	@Override
	protected void onResume() {
			
		// The cast requires the caller to have put an IDCardNewDetailVO under this key, as
		// IDInfoActivity.initNewUI does.
		idCard = (IDCardNewDetailVO) getIntent().getSerializableExtra(IDInfoActivity.ID_CARD_REFERENCE);
		
		String genderString="";
		int genderImageResource;
		// A false gender flag shows the male text and icon; true shows the female ones.
		if(!idCard.getGender()){
			genderString = getString(R.string.gender_male);
			genderImageResource = R.drawable.male;
		} 
		else{
			genderString = getString(R.string.gender_female);
			genderImageResource = R.drawable.female;
		} 
		
		// This object offers no civil status here, so the field always gets the not-available
		// text.
		String civilStatusString = getString(R.string.not_available);
		
		String ageInDays = daysBetween(idCard.getDateOfBirthCalendar());
		
		TextView cardNumberText = (TextView)findViewById(R.id.cardNumberText);
		cardNumberText.setText(idCard.getIDCardNumber());
		
		TextView genderText = (TextView)findViewById(R.id.genderText);
		genderText.setText(genderString);
		
		ImageView genderImage = (ImageView)findViewById(R.id.genderImage);
		genderImage.setImageResource(genderImageResource);
		
		TextView dateOfBirthText = (TextView)findViewById(R.id.dateOfBirthText);
		dateOfBirthText.setText(idCard.getDateOfBirthString());
		
		TextView dayOfBirthText = (TextView)findViewById(R.id.dayOfBirthText);
		dayOfBirthText.setText(idCard.getDayOfBirthString());
		
		TextView ageTodayText = (TextView)findViewById(R.id.ageTodayText);
		ageTodayText.setText(ageInDays);

		TextView civilStatusText = (TextView)findViewById(R.id.civilStatusText);
		civilStatusText.setText(civilStatusString);
		
		AdUtil.createAd(this);
		
		super.onResume();
	}

	
	/**
	 * Measures from the birth instant to now, split into years and leftover days only. For
	 * example, birth on 1 Mar 1990 and today 4 Mar 2024 gives 34 years and 3 days. One day uses
	 * the singular day text, and zero days leaves the day part empty.
	 */
	public String daysBetween(Calendar startDate) {
		Period p = new Period(startDate.getTime().getTime(), new Date()
				.getTime(), PeriodType.yearDay());

		String daysString = "";
		switch (p.getDays()) {
		case 0:
			daysString = "";
			break;
		case 1:
			daysString = "1 " + getString(R.string.day);
			break;
		default:
			daysString = p.getDays() + getString(R.string.days);
		}

		return p.getYears() + " " + getString(R.string.years) + " " + daysString;

	}
}
