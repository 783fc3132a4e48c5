/*
 * Checks the two value classes directly, without Android. validateNumber on each form either
 * returns a decoded object or throws an Exception whose message is one of the class's constants or
 * a number-parsing message. assertRejected runs a lambda and compares that message, and fails when
 * the number is accepted. The decoding tests trace day-of-year fields to month and day through the
 * month helper.
 */
package com.beldarel.idinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;

import org.junit.Test;

import com.beldarel.idinfo.v2.vo.IDCardDetailVO;
import com.beldarel.idinfo.v2.vo.IDCardNewDetailVO;

/** The validation and decoding rules of both card forms. */
public class IDCardRulesTest {

	private interface Check {
		void run() throws Exception;
	}

	/**
	 * fail throws an AssertionError, which is an Error and not an Exception, so the catch below
	 * never swallows it.
	 */
	private static void assertRejected(String message, Check check) throws Exception {
		try {
			check.run();
			fail("accepted");
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	private static String month(Calendar c) {
		// Calendar months start at 0, so one is added before printing month/day.
		return (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DATE);
	}

	@Test
	public void oldNumberValidation() throws Exception {
		String length = IDCardDetailVO.EXCEPTION_INVALID_LENGTH;
		String bad = IDCardDetailVO.EXCEPTION_INVALID_CARD_NUMBER;
		assertRejected(length, () -> IDCardDetailVO.validateNumber("85123456"));
		assertRejected(length, () -> IDCardDetailVO.validateNumber("8512345678"));
		// Valid day fields are 001 to 366 for men and 501 to 866 for women; these values sit just
		// outside each range.
		for (String days : new String[] { "000", "367", "500", "867" }) {
			assertRejected(bad, () -> IDCardDetailVO.validateNumber("85" + days + "4567"));
		}
		for (String days : new String[] { "001", "366", "501", "866" }) {
			assertEquals("85" + days + "4567", IDCardDetailVO.validateNumber("85" + days + "4567"));
		}
		assertRejected("For input string: \"a23\"", () -> IDCardDetailVO.validateNumber("85a234567"));
	}

	@Test
	public void newNumberValidation() throws Exception {
		String bad = IDCardNewDetailVO.EXCEPTION_INVALID_CARD_NUMBER;
		// The newest accepted birth year is sixteen years before the current one.
		int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 16;
		assertRejected(IDCardNewDetailVO.EXCEPTION_INVALID_LENGTH, () -> IDCardNewDetailVO.validateNumber("19851230456"));
		for (String days : new String[] { "000", "367", "500", "867" }) {
			assertRejected(bad, () -> IDCardNewDetailVO.validateNumber("1985" + days + "04567"));
		}
		assertRejected("For input string: \"a23\"", () -> IDCardNewDetailVO.validateNumber("1985a2304567"));
		assertRejected(bad, () -> IDCardNewDetailVO.validateNumber("189912304567"));
		assertRejected(bad, () -> IDCardNewDetailVO.validateNumber((lastYear + 1) + "12304567"));
		// 866 is 366 plus the female offset, the largest day, and 1900 the earliest accepted year.
		assertEquals(1900, IDCardNewDetailVO.validateNumber("190086604567").getDateOfBirthCalendar().get(Calendar.YEAR));
		assertEquals(lastYear, IDCardNewDetailVO.validateNumber(lastYear + "00104567").getDateOfBirthCalendar().get(Calendar.YEAR));
	}

	@Test
	public void oldNumberDecoding() throws Exception {
		IDCardDetailVO male = IDCardDetailVO.validateNumber("851234567", "V");
		assertFalse(male.getGender());
		assertEquals(1985, male.getDateOfBirthCalendar().get(Calendar.YEAR));
		assertEquals("5/2", month(male.getDateOfBirthCalendar()));
		assertEquals("851234567V", male.getIDCardNumber());
		// The new form is 19 and the two-digit year, the three day digits, a 0, then the last four
		// digits: 85, 123 and 4567 give 198512304567.
		assertEquals("198512304567", male.getNewIDCardNumber());
		// Day 31 is the last day of January.
		assertEquals("1/31", month(IDCardDetailVO.validateNumber("850314567", "V").getDateOfBirthCalendar()));

		IDCardDetailVO female = IDCardDetailVO.validateNumber("845454567", "X");
		assertTrue(female.getGender());
		// 545 minus 500 is 45, and 45 minus January's 31 leaves 14 February.
		assertEquals("2/14", month(female.getDateOfBirthCalendar()));
		assertEquals("X", female.getCivilSatusIdentifier());
		// February counts 29 days in every year: day 60 is 29 February of a leap year.
		assertEquals("2/29", month(IDCardDetailVO.validateNumber("840604567", "V").getDateOfBirthCalendar()));
	}

	@Test
	public void newNumberDecoding() throws Exception {
		IDCardNewDetailVO male = IDCardNewDetailVO.validateNumber("198512304567");
		assertFalse(male.getGender());
		assertEquals("5/2", month(male.getDateOfBirthCalendar()));
		// Day 623 marks a female, and 623 minus 500 is 123, which is 2 May.
		IDCardNewDetailVO female = IDCardNewDetailVO.validateNumber("198462304567");
		assertTrue(female.getGender());
		assertEquals(1984, female.getDateOfBirthCalendar().get(Calendar.YEAR));
		assertEquals("5/2", month(female.getDateOfBirthCalendar()));
	}
}
