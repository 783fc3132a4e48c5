/*
 * Shows the details of a card number in the older format that the caller sends in the launching
 * Intent under IDInfoActivity.ID_CARD_REFERENCE. onCreate only sets up the layout, Up navigation
 * and the ad. onResume then reads the IDCardDetailVO again each time and fills every field, using
 * daysBetween for the age text. The About menu item opens AboutIdinfoAppActivity, and Up closes
 * this screen.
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

import com.beldarel.idinfo.v2.vo.IDCardDetailVO;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.Period;
import org.joda.time.PeriodType;

@SuppressLint("NewApi")
public class CardHolderDetailActivity extends Activity {
	
	private IDCardDetailVO idCard;

	@SuppressWarnings("deprecation")
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
		// On platforms without an action bar, this call can throw an exception or an Error;
		// catching both lets the screen open without the Up arrow.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		catch(Exception | Error e){
			//ignore
		}
		
		// Joda-Time reads this property when it first resolves its zone provider, so it has to be
		// set before daysBetween builds a Period.
		System.setProperty("org.joda.time.DateTimeZone.Provider", "org.joda.time.tz.UTCProvider");
		
		setContentView(R.layout.activity_card_holder_detail);
		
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
		// Starts as true so that the Up and About cases report the item as handled; only the
		// default case asks the superclass.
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
			
		// Read on every resume rather than in onCreate, so the views are always filled from the
		// Intent that started this activity.
		idCard = (IDCardDetailVO) getIntent().getSerializableExtra(IDInfoActivity.ID_CARD_REFERENCE);
		
		String genderString="";
		int genderImageResource;
		// A false gender flag selects the male text and icon; true selects the female ones.
		if(!idCard.getGender()){
			genderString = getString(R.string.gender_male);
			genderImageResource = R.drawable.male;
		} 
		else{
			genderString = getString(R.string.gender_female);
			genderImageResource = R.drawable.female;
		} 
		
		String civilStatusString = "";	
		// Only the CIVIL_STATUS_V identifier gives the V text; any other identifier shows the X
		// text.
		if(idCard.getCivilSatusIdentifier().equals(IDCardDetailVO.CIVIL_STATUS_V))
			civilStatusString = getString(R.string.civil_status_v);
		else
			civilStatusString = getString(R.string.civil_status_x);
		
		String ageInDays = daysBetween(idCard.getDateOfBirthCalendar());
		
		TextView cardNumberText = (TextView)findViewById(R.id.cardNumberText);
		cardNumberText.setText(idCard.getIDCardNumber());
		
		TextView newCardNumberText = (TextView)findViewById(R.id.newCardNumberText);
		newCardNumberText.setText(idCard.getNewIDCardNumber());
		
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
	 * PeriodType.yearDay splits the elapsed time into whole years and leftover days, with no
	 * months. For example, from 10 Jan 2000 to 12 Jan 2024 it gives 24 years and 2 days, which
	 * becomes "24 " + years text + " " + "2" + days text. With 0 leftover days, the result ends in
	 * the years text and a space.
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
