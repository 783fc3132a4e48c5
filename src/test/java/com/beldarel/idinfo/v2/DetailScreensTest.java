/*
 * Drives the two card-detail screens the way a user reaches them. Each case launches the real
 * entry screen through EntryScreenTest.launch, fills the old or new form and clicks get details.
 * It then either builds the activity that the click started or checks the error dialog shown
 * instead. The entry field always holds the latest entry screen, so a dialog check must follow the
 * getDetails call that produced it. Shared helpers read a view's text, the gender image's resource
 * id and the birth details that both forms share.
 */
package com.beldarel.idinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Both detail screens through the real entry screen, the error dialog, About and Up. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

	/**
	 * Set by each getDetails call and read by assertErrorDialog for its strings and by the About
	 * test; each later open replaces it.
	 */
	private Activity entry;

	/** Types the number on the entry screen, clicks get details and returns what it started. */
	private Intent getDetails(boolean oldForm, String number, boolean letterX) throws Exception {
		entry = EntryScreenTest.launch().get();
		// The entry screen starts on the old form, so only the new form needs its toggle clicked
		// before typing.
		if (!oldForm) {
			entry.findViewById(R.id.new_id_button).performClick();
		}
		((EditText) entry.findViewById(oldForm ? R.id.idNumEditText : R.id.idNumNewEditText)).setText(number);
		// radio1 selects the X letter; when left unchecked, the old form is expected to show V.
		if (letterX) {
			((RadioButton) entry.findViewById(R.id.radio1)).setChecked(true);
		}
		entry.findViewById(R.id.button1).performClick();
		// Null when validation failed and a dialog was shown instead of starting a screen.
		return shadowOf(entry).getNextStartedActivity();
	}

	private Activity open(boolean oldForm, String number, boolean letterX) throws Exception {
		Intent intent = getDetails(oldForm, number, letterX);
		// The detail class is read from the started intent rather than fixed, so the test follows
		// whichever screen the entry code chose and builds it with that same intent.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int image(Activity activity) {
		// Robolectric records which drawable resource the image was created from, so the test
		// compares resource ids instead of bitmaps.
		return shadowOf(((ImageView) activity.findViewById(R.id.genderImage)).getDrawable()).getCreatedFromResId();
	}

	/** What both forms show for 851234567 and 198512304567. */
	private static void assertMaleBornOn2May1985(Activity detail) {
		assertEquals("Male", text(detail, R.id.genderText));
		assertEquals(R.drawable.male, image(detail));
		// Day field 123 counts February as 29 days: 31 + 29 + 31 + 30 = 121 days to the end of
		// April, so day 123 is 2 May.
		assertEquals("02-May-1985", text(detail, R.id.dateOfBirthText));
		assertEquals("Thursday", text(detail, R.id.dayOfBirthText));
		String years = ChronoUnit.YEARS.between(LocalDate.of(1985, 5, 2), LocalDate.now()) + " years";
		// Only the years are compared, because the rest of the text adds a day count that changes
		// from one day to the next.
		assertTrue(text(detail, R.id.ageTodayText).startsWith(years));
	}

	/** Checks the error dialog's title and message, that OK closes it, and that no screen opened. */
	private void assertErrorDialog(Intent started, int message) {
		// Null shows that the click started no screen.
		assertNull(started);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(entry.getString(R.string.error_title), shadowOf(dialog).getTitle().toString());
		assertEquals(entry.getString(message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the queued dismissal on the main looper so that isShowing reflects the OK click.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void oldCardShowsDetails() throws Exception {
		Activity detail = open(true, "851234567", false);
		assertTrue(detail instanceof CardHolderDetailActivity);
		assertEquals("851234567V", text(detail, R.id.cardNumberText));
		assertEquals("198512304567", text(detail, R.id.newCardNumberText));
		assertMaleBornOn2May1985(detail);
		assertEquals("Voter (V)", text(detail, R.id.civilStatusText));
		assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ad)).getChildCount());

		// Day 623 is 123 plus the female offset of 500, so the birth date stays 2 May while the
		// gender flips.
		detail = open(true, "856234567", true);
		assertEquals("Female", text(detail, R.id.genderText));
		assertEquals(R.drawable.female, image(detail));
		assertEquals("Not a voter (X)", text(detail, R.id.civilStatusText));
	}

	@Test
	public void badOldNumberGivesErrorDialog() throws Exception {
		assertErrorDialog(getDetails(true, "8512345", false), R.string.should_be_9_chars_ERROR);
		assertErrorDialog(getDetails(true, "859994567", false), R.string.errorneus_card_number_ERROR);
		// A non-digit in the day field fails number parsing, and the parser's own message becomes
		// the dialog message.
		getDetails(true, "85a234567", false);
		assertEquals("For input string: \"a23\"",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void newCardShowsDetails() throws Exception {
		Activity detail = open(false, "198512304567", false);
		assertTrue(detail instanceof NewCardHolderDetailActivity);
		assertEquals("198512304567", text(detail, R.id.cardNumberText));
		assertMaleBornOn2May1985(detail);
		assertEquals("Not available", text(detail, R.id.civilStatusText));
	}

	@Test
	public void badNewNumberGivesErrorDialog() throws Exception {
		assertErrorDialog(getDetails(false, "19851230456", false), R.string.should_be_12_chars_ERROR);
		// Year 1899 is below the earliest accepted year, 1900, so a correct length alone does not
		// pass.
		assertErrorDialog(getDetails(false, "189912304567", false), R.string.errorneus_card_number_ERROR);
	}

	@Test
	public void aboutOpensFromEveryScreenAndUpCloses() throws Exception {
		Activity detail = open(true, "851234567", false);
		Activity newDetail = open(false, "198512304567", false);
		// entry is the screen from the second open, still live beside both detail screens.
		for (Activity screen : new Activity[] { entry, detail, newDetail }) {
			shadowOf(screen).clickMenuItem(R.id.menu_about);
			assertEquals(AboutIdinfoAppActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
		Activity about = Robolectric.buildActivity(AboutIdinfoAppActivity.class).setup().get();
		// The About screen's layout root is the first child of the content frame, and its first
		// child holds the about text.
		ViewGroup content = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_app_text), ((TextView) content.getChildAt(0)).getText().toString());
		for (Activity screen : new Activity[] { about, detail, newDetail }) {
			// android.R.id.home is the Up item; each screen is expected to finish on it.
			shadowOf(screen).clickMenuItem(android.R.id.home);
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void ageTextForNoneOneAndMoreDays() throws Exception {
		CardHolderDetailActivity detail = (CardHolderDetailActivity) open(true, "851234567", false);
		DateTime now = new DateTime();
		// The extra hour puts each birth moment just past the whole-day boundary; zero whole days
		// leaves an empty day part after the trailing space.
		assertEquals("3 years ", detail.daysBetween(now.minusYears(3).minusHours(1).toGregorianCalendar()));
		// One day takes the singular unit, and larger counts take the plural.
		assertEquals("3 years 1 day", detail.daysBetween(now.minusYears(3).minusDays(1).minusHours(1).toGregorianCalendar()));
		assertEquals("3 years 40 days", detail.daysBetween(now.minusYears(3).minusDays(40).minusHours(1).toGregorianCalendar()));
	}
}
