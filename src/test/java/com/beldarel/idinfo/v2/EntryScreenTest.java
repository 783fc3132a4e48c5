/*
 * Launches the entry screen the way the device launcher would and exercises it. The tests cover
 * the old/new form toggles and their state across recreation, and the check run when Next is
 * pressed on the old number. They also cover the language buttons, which store a choice in shared
 * preferences and restart the screen, and the ad view. launch is static and package-private so
 * DetailScreensTest can use it as its starting point.
 */
package com.beldarel.idinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The entry screen as the launcher starts it: form toggles, the Next check, language and ads. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreenTest {

	/** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to, as a phone does. */
	static ActivityController<? extends Activity> launch() throws Exception {
		// Querying the manifest rather than naming IDInfoActivity makes the launcher intent filter
		// itself part of what is tested.
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// get(0) throws when no activity declares the MAIN/LAUNCHER filter; with several, the
		// first match is used.
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// setup runs create, start, post-create and resume, then makes the window visible, so
		// focus and menus behave as on a shown screen.
		return Robolectric.buildActivity(type, intent).setup();
	}

	@Test
	public void launcherOpensEntryScreenWithOldForm() throws Exception {
		Activity activity = launch().get();
		assertTrue(activity instanceof IDInfoActivity);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.old_id_form_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.new_id_form_layout).getVisibility());
		assertTrue(((ToggleButton) activity.findViewById(R.id.old_id_button)).isChecked());
		assertFalse(((ToggleButton) activity.findViewById(R.id.new_id_button)).isChecked());
		assertTrue(activity.findViewById(R.id.idNumEditText).isFocused());
	}

	@Test
	public void togglesKeepOneFormAndSurviveRecreate() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		Activity activity = controller.get();
		ToggleButton newTB = (ToggleButton) activity.findViewById(R.id.new_id_button);
		// The first click switches to the new form.
		newTB.performClick();
		newTB.performClick(); // clicking the active toggle keeps it on
		assertTrue(newTB.isChecked());
		assertFalse(((ToggleButton) activity.findViewById(R.id.old_id_button)).isChecked());
		assertEquals(View.GONE, activity.findViewById(R.id.old_id_form_layout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.new_id_form_layout).getVisibility());

		// recreate rebuilds the activity through a save and restore cycle; the new form, its
		// toggle and its field focus are expected back.
		activity = controller.recreate().get();
		assertTrue(((ToggleButton) activity.findViewById(R.id.new_id_button)).isChecked());
		assertEquals(View.GONE, activity.findViewById(R.id.old_id_form_layout).getVisibility());
		assertTrue(activity.findViewById(R.id.idNumNewEditText).isFocused());

		// Switching back shows the old form and turns the new toggle off, so exactly one toggle is
		// on at a time.
		activity.findViewById(R.id.old_id_button).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.old_id_form_layout).getVisibility());
		assertFalse(((ToggleButton) activity.findViewById(R.id.new_id_button)).isChecked());
	}

	@Test
	public void nextOnValidOldNumberMovesFocusToRadio() throws Exception {
		Activity activity = launch().get();
		EditText field = (EditText) activity.findViewById(R.id.idNumEditText);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		field.setText("851234567");
		// Fires the editor action directly, as the keyboard's Next key would.
		field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
		// radio0 is the first letter choice, the next input after a valid number.
		assertTrue(activity.findViewById(R.id.radio0).isFocused());
		// On success the soft keyboard is hidden and no toast appears.
		assertFalse(shadowOf(imm).isSoftInputVisible());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void nextOnBadOldNumberShowsToast() throws Exception {
		Activity activity = launch().get();
		EditText field = (EditText) activity.findViewById(R.id.idNumEditText);
		// Eight digits fail the length check before any digit is parsed.
		field.setText("85123456");
		field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
		assertEquals(activity.getString(R.string.should_be_9_chars_ERROR), ShadowToast.getTextOfLatestToast());
		// Day field 400 lies between 366 and 501, outside both the male and the female ranges.
		field.setText("854004567");
		field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
		assertEquals(activity.getString(R.string.errorneus_card_number_ERROR), ShadowToast.getTextOfLatestToast());
		// Parsing the day field "a23" fails, and the parser's message is shown as the toast text.
		field.setText("85a234567");
		field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
		assertEquals("For input string: \"a23\"", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void languageButtonsSaveChoiceAndRestartInThatLanguage() throws Exception {
		Activity activity = launch().get();
		// The choice is saved as the screen finishes and restarts itself, which is why both the
		// preference and a started intent are checked.
		activity.findViewById(R.id.sinhala_lang_change_button).performClick();
		assertTrue(activity.isFinishing());
		assertEquals("si", activity.getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE)
				.getString("Language", null));
		Intent restart = shadowOf(activity).getNextStartedActivity();
		// The restarted screen is built from the intent the old one started, so its labels come
		// from the saved language.
		Activity sinhala = Robolectric.buildActivity(IDInfoActivity.class, restart).setup().get();
		// The Sinhala-script text on button1 shows the saved locale is applied.
		assertEquals("විස්තර ලබා ගන්න", ((TextView) sinhala.findViewById(R.id.button1)).getText().toString());
		((EditText) sinhala.findViewById(R.id.idNumEditText)).setText("851234567");
		sinhala.findViewById(R.id.button1).performClick();
		// The detail screen opened from there carries the same language, checked through its
		// gender label.
		Activity detail = Robolectric.buildActivity(CardHolderDetailActivity.class,
				shadowOf(sinhala).getNextStartedActivity()).setup().get();
		assertEquals("පුරුෂ", ((TextView) detail.findViewById(R.id.genderText)).getText().toString());

		// The English button reverses the choice through the same restart path.
		sinhala.findViewById(R.id.english_lang_change_button).performClick();
		Activity english = Robolectric.buildActivity(IDInfoActivity.class,
				shadowOf(sinhala).getNextStartedActivity()).setup().get();
		assertEquals("Get details", ((TextView) english.findViewById(R.id.button1)).getText().toString());
	}

	@Test
	public void savedLanguageHoldsWhenAppStartsAgain() throws Exception {
		// commit writes synchronously, so the stored choice is present before launch creates the
		// screen.
		RuntimeEnvironment.getApplication().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE)
				.edit().putString("Language", "si").commit();
		Activity activity = launch().get();
		assertEquals("විස්තර ලබා ගන්න", ((TextView) activity.findViewById(R.id.button1)).getText().toString());
	}

	@Test
	public void everyScreenLoadsAnAd() throws Exception {
		Activity activity = launch().get();
		// AdView.loadAd replaces its children with one grey view, so a single child means a
		// request was loaded.
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad)).getChildCount());
	}
}
