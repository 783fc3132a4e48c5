/*
 * Main input screen. Two toggle buttons choose between an old-format card number form and a
 * new-format form. The choice is kept across recreation through the saved-instance Bundle, and
 * refreshViewFormState shows the matching form. Get details passes the visible number to
 * IDCardDetailVO or IDCardNewDetailVO.validateNumber. A valid result is put into an Intent under
 * ID_CARD_REFERENCE for the matching detail activity; an error shows a localized dialog. A
 * language choice is stored in the "CommonPrefs" preferences and applied by restarting the
 * activity; onCreate reads it back through loadLocale.
 */
package com.beldarel.idinfo.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.beldarel.idinfo.v2.vo.IDCardDetailVO;
import com.beldarel.idinfo.v2.vo.IDCardNewDetailVO;

import java.util.Locale;

public class IDInfoActivity extends Activity {

	public static final int CARD_HOLDER_DETAIL_REQUEST_CODE = 1;
	/**
	 * Intent extra key that both detail activities use to read the validated card object.
	 */
	public static final String ID_CARD_REFERENCE = "idCardData";
	/**
	 * Bundle key whose value is OLD_ID_INPUT_STATE or NEW_ID_INPUT_STATE, written by
	 * onSaveInstanceState and read in onCreate.
	 */
	private static final String INPUT_UI_STATE = "INPUT_UI_STATE";
	private static final String OLD_ID_INPUT_STATE = "OLD";
	private static final String NEW_ID_INPUT_STATE = "NEW";

	/**
	 * Set by getOldIDCardDetails and sent by initUI; the new-format path passes its own local
	 * result instead.
	 */
	private IDCardDetailVO idDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved language must be applied before the layout loads its texts.
		loadLocale();
		setContentView(R.layout.activity_idinfo);

		ToggleButton oldTB = (ToggleButton) findViewById(R.id.old_id_button);
		ToggleButton newTB = (ToggleButton) findViewById(R.id.new_id_button);

		// Without saved state, the toggles keep their checked states from the layout. Either way,
		// onResume calls refreshViewFormState afterwards to show the matching form.
		if (savedInstanceState != null) {
			if (savedInstanceState.getString(INPUT_UI_STATE).equals(
					OLD_ID_INPUT_STATE)) {
				oldTB.setChecked(true);
				newTB.setChecked(false);
			} else {
				oldTB.setChecked(false);
				newTB.setChecked(true);
			}
		}

		// validate the old ID number when the user presses next on the keyboard
		EditText editText = (EditText) findViewById(R.id.idNumEditText);
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;

				// Only the keyboard's Next action checks the number early. This check does not
				// build the detail object; that happens when Get details is pressed.
				if (actionId == EditorInfo.IME_ACTION_NEXT) {

					EditText et = (EditText) findViewById(R.id.idNumEditText);
					try {
						IDCardDetailVO.validateNumber(et.getText()
								.toString());
						hideKeyboard(et);
						RadioButton rButton = (RadioButton) findViewById(R.id.radio0);
						// Focus moves to the radio group, whose checked button's text
						// getOldIDCardDetails passes along with the number.
						rButton.requestFocusFromTouch();
						handled = true;
					} catch (Exception e) {
						Context context = getApplicationContext();
						String errorMsg = e.getMessage();
						// Known validation messages are replaced with localized strings; any other
						// message is shown as it is.
						if (e.getMessage().equals(IDCardDetailVO.EXCEPTION_INVALID_LENGTH)) {
							errorMsg = getString(R.string.should_be_9_chars_ERROR);
						} else if (e.getMessage().equals(IDCardDetailVO.EXCEPTION_INVALID_CARD_NUMBER)) {
							errorMsg = getString(R.string.errorneus_card_number_ERROR);
						}
						Toast toast = Toast.makeText(context, errorMsg,
								Toast.LENGTH_SHORT);
						toast.show();
						// Returning false leaves the action unhandled, so the editor's default
						// handling for Next still runs.
						handled = false;
					}

				}
				return handled;
			}
		});
		
		AdUtil.createAd(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The form's visibility has to be set before one of the two fields is chosen to receive
		// focus below.
		refreshViewFormState();

		ToggleButton oldTB = (ToggleButton) findViewById(R.id.old_id_button);

		// focus the editText and open the soft keyboard
		EditText et;
		if (oldTB.isChecked()) {
			et = (EditText) findViewById(R.id.idNumEditText);
        } else {
		
			et = (EditText) findViewById(R.id.idNumNewEditText);
		}
			
         et.setFocusableInTouchMode(true);
         InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
         imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
         et.requestFocus();
         AdUtil.createAd(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_idinfo, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;

		switch (item.getItemId()) {
		case R.id.menu_about:
			Intent i = new Intent(this, AboutIdinfoAppActivity.class);
			startActivity(i);
			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		ToggleButton oldTB = (ToggleButton) findViewById(R.id.old_id_button);
		ToggleButton newTB = (ToggleButton) findViewById(R.id.new_id_button);

		// Only the old toggle is checked here; any other state is stored as the new form.
		if (oldTB.isChecked()) {
			outState.putString(INPUT_UI_STATE, OLD_ID_INPUT_STATE);
		} else {
			outState.putString(INPUT_UI_STATE, NEW_ID_INPUT_STATE);
		}

	}

	public void onToggleButtonClick(View view) {
		ToggleButton toggleButton = (ToggleButton) view;

		ToggleButton oldTB = (ToggleButton) findViewById(R.id.old_id_button);
		ToggleButton newTB = (ToggleButton) findViewById(R.id.new_id_button);

		// A ToggleButton flips its own state on each click. Forcing the clicked one back on means
		// tapping the already-selected button keeps it selected, so one of the two is always
		// checked.
		if (toggleButton == oldTB) {
			toggleButton.setChecked(true);
			newTB.setChecked(false);
		} else {
			toggleButton.setChecked(true);
			oldTB.setChecked(false);
		}

		refreshViewFormState();
	}

	private void refreshViewFormState() {
		ToggleButton oldTB = (ToggleButton) findViewById(R.id.old_id_button);
		ToggleButton newTB = (ToggleButton) findViewById(R.id.new_id_button);

		LinearLayout old_form = (LinearLayout) findViewById(R.id.old_id_form_layout);
		LinearLayout new_form = (LinearLayout) findViewById(R.id.new_id_form_layout);

		EditText oldText = (EditText) findViewById(R.id.idNumEditText);
		EditText newText = (EditText) findViewById(R.id.idNumNewEditText);

		// The old toggle decides which form is shown. GONE removes the hidden form from the
		// layout, so it takes no space.
		if (oldTB.isChecked()) {
			old_form.setVisibility(View.VISIBLE);
			new_form.setVisibility(View.GONE);

			newTB.setChecked(false);

			oldText.requestFocus();

		} else {
			new_form.setVisibility(View.VISIBLE);
			old_form.setVisibility(View.GONE);

			oldTB.setChecked(false);

			newText.requestFocus();
		}
	}

	public void onGetDetailsClick(View view) {
		ToggleButton oldTB = (ToggleButton) findViewById(R.id.old_id_button);
		if (oldTB.isChecked()) {
			getOldIDCardDetails();
		} else {
			getNewIDCardDetails();
		}

	}

	private void getNewIDCardDetails() {
		EditText et = (EditText) findViewById(R.id.idNumNewEditText);

		hideKeyboard(et);
		IDCardNewDetailVO idDetail;

		try {
			// Returns the parsed object on success and throws, with one of the class's message
			// constants, on bad input.
			idDetail = IDCardNewDetailVO.validateNumber(et.getText().toString());

			initNewUI(idDetail);
		} catch (Exception e) {
			AlertDialog alert = new AlertDialog.Builder(this).create();
			alert.setTitle(getString(R.string.error_title));
			String errorMsg = e.getMessage();
			if (e.getMessage().equals(IDCardNewDetailVO.EXCEPTION_INVALID_LENGTH)) {
				errorMsg = getString(R.string.should_be_12_chars_ERROR);
			} else if (e.getMessage().equals(IDCardNewDetailVO.EXCEPTION_INVALID_CARD_NUMBER)) {
				errorMsg = getString(R.string.errorneus_card_number_ERROR);
			}
			alert.setMessage(errorMsg);
			alert.setButton(AlertDialog.BUTTON_POSITIVE,
					getString(R.string.ok),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			alert.show();
		}
	}

	private void getOldIDCardDetails() {

		EditText et = (EditText) findViewById(R.id.idNumEditText);

		hideKeyboard(et);
		try {
			RadioGroup rGroup = (RadioGroup) findViewById(R.id.radioGroup1);
			RadioButton checkedRadioButton = (RadioButton) rGroup
					.findViewById(rGroup.getCheckedRadioButtonId());
			// The second argument is the label text of the checked radio button, not its id.
			idDetail = IDCardDetailVO.validateNumber(et.getText().toString(),
					checkedRadioButton.getText().toString());

			initUI();
		} catch (Exception e) {
			AlertDialog alert = new AlertDialog.Builder(this).create();
			alert.setTitle(getString(R.string.error_title));
			String errorMsg = e.getMessage();
			if (e.getMessage().equals(IDCardDetailVO.EXCEPTION_INVALID_LENGTH)) {
				errorMsg = getString(R.string.should_be_9_chars_ERROR);
			} else if (e.getMessage().equals(IDCardDetailVO.EXCEPTION_INVALID_CARD_NUMBER)) {
				errorMsg = getString(R.string.errorneus_card_number_ERROR);
			}
			alert.setMessage(errorMsg);
			alert.setButton(AlertDialog.BUTTON_POSITIVE,
					getString(R.string.ok),
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			alert.show();
		}
	}

	private void hideKeyboard(EditText et) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	/**
	 * Relies on idDetail having just been set by getOldIDCardDetails. The receiving activity reads
	 * it back with getSerializableExtra.
	 */
	private void initUI() {
		Intent i = new Intent(this, CardHolderDetailActivity.class);
		i.putExtra(ID_CARD_REFERENCE, idDetail);
		startActivity(i);

	}

	private void initNewUI(IDCardNewDetailVO idDetail) {
		Intent i = new Intent(this, NewCardHolderDetailActivity.class);
		i.putExtra(ID_CARD_REFERENCE, idDetail);
		startActivity(i);

	}

	////////////////////////////////////////
	//language
	////////////////////////////////////////
	
	
	private Locale myLocale;

	public void changeLangToSinhala(View view){
		changeLang("si");
	}
	
	public void changeLangToEnglish(View view){
		changeLang("en");
	}
	
	/**
	 * An empty code is ignored, so "" never replaces a stored choice. Otherwise the code is
	 * stored, applied, and the activity is started again so the layout is inflated with the new
	 * language. Calling finish removes the old instance from the back stack.
	 */
	public void changeLang(String lang) {

		if (lang.equalsIgnoreCase(""))

		return;

		saveLocale(lang);

		setLocale(lang);

		Intent refresh = new Intent(this, IDInfoActivity.class);

		startActivity(refresh);
		finish();
		

	}

	/**
	 * Changes the locale in the shared Resources configuration, so later string lookups use the
	 * new language.
	 */
	private void setLocale(String lang) {

		myLocale = new Locale(lang);

		Resources res = getResources();

		DisplayMetrics dm = res.getDisplayMetrics();

		Configuration conf = res.getConfiguration();

		conf.locale = myLocale;

		res.updateConfiguration(conf, dm);

	}

	// Applies the language that saveLocale stored; with none stored, the device's stays.
	public void loadLocale() {

		String lang = getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE)
				.getString("Language", "");

		if (!lang.equalsIgnoreCase(""))
			setLocale(lang);

	}

	public void saveLocale(String lang) {

		String langPref = "Language";

		SharedPreferences prefs = getSharedPreferences("CommonPrefs",
				Activity.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();

		editor.putString(langPref, lang);

		// commit writes the value synchronously, so it is stored before the restarted activity's
		// loadLocale reads it.
		editor.commit();

	}	
		
}
