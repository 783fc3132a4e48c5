/*
 * Parses a 9-digit card number into a birth date and gender, and converts it to the 12-digit form.
 * Callers go through the static validateNumber, which checks the length and the day field before
 * the private constructor runs. The constructor reads gender from the raw day count first, and
 * only then lets setDateOfBirth subtract 500 from female counts, so that order matters. The date
 * and calendar are computed once and then only read by the getters.
 */
package com.beldarel.idinfo.v2.vo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class IDCardDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String CIVIL_STATUS_V = "V";
	public static final String CIVIL_STATUS_X = "X";
	
	public static final boolean GENDER_FEMALE = true;
	public static final boolean GENDER_MALE = false;
	
	public static final String EXCEPTION_INVALID_CARD_NUMBER = "invalidCardNumber";
	public static final String EXCEPTION_INVALID_LENGTH = "invalidLength";
	
	/**
	 * Month lengths with February as 29, so every day count from 1 to 366 maps into a month;
	 * setDateOfBirth walks this table.
	 */
	private int[] _daysInMonthArray = new int[]  { 31 , 29 , 31 , 30 , 31 , 30 , 31 , 31 , 30 , 31 , 30 , 31 };
	
	private String _idText;
	private int _daysOfYear;
	private String _civilStatus;
	
	private Date _dateOfBirth;
	private Calendar _dateOfBirthCalendar;
	
	private boolean _gender;
	
	
	
	private IDCardDetailVO(String idText, String civilStatus) {
		_idText = idText;
		_daysOfYear = getDaysOfYear(_idText);
		_civilStatus = civilStatus;	
		setGender();
		setDateOfBirth();
	}

	/**
	 * Validates first, so the constructor only ever sees a 9-character number with a valid day
	 * field; civilStatus is stored unchecked and appended by getIDCardNumber.
	 */
	public static IDCardDetailVO validateNumber(String idText, String civilStatus) throws Exception {
		validateNumber(idText);
		return new IDCardDetailVO(idText, civilStatus);
	}
	
	// returns the number unchanged if it is valid
	public static String validateNumber(String idText) throws Exception {
		
		// validate - 9 digits
		if(idText.length() != 9) {
			throw new Exception(EXCEPTION_INVALID_LENGTH);
		}
		
		// validate - year day range
		int daysOfYearInt = getDaysOfYear(idText);
		
		// Accepts 1 to 366 and 501 to 866, the same range offset by 500; e.g. 523 passes while 400
		// and 900 throw.
		if (daysOfYearInt <= 0 || (daysOfYearInt > 366 && daysOfYearInt <= 500)
				|| daysOfYearInt > 866) {
			throw new Exception(EXCEPTION_INVALID_CARD_NUMBER);
		}

		return idText;
	}

	private static int getDaysOfYear(String idText) {
		// Characters 3 to 5 hold the day count; e.g. "855231234" gives 523. Non-digits there make
		// parseInt throw NumberFormatException.
		return Integer.parseInt(idText.substring(2, 5));
	}

	// sets the Gender value: female when the day count is above 500
	private void setGender() {
		// Otherwise _gender keeps its default false, which equals GENDER_MALE.
		if(_daysOfYear > 500) {
			_gender = GENDER_FEMALE;
		}
	}
	
	private void setDateOfBirth() {
		
		// Prefixes the two-digit year with 19, e.g. "85" becomes 1985.
		int year = Integer.parseInt("19"+_idText.substring(0,2));
		
		// normalize days of year for female
		if (_daysOfYear > 500) {
			_daysOfYear = _daysOfYear - 500;
		}

		int d = _daysOfYear;
		int m = 0;
		// Subtracts whole months until d fits; e.g. 60: 60 > 31 leaves 29 in month 1, and 29 is
		// not > 29, so February 29.
		while (m < _daysInMonthArray.length && d > _daysInMonthArray[m]) {
			d = d - _daysInMonthArray[m];
			m = m + 1;
		}		
		
		// Starts from the current time, so only year, month and day are replaced and the
		// time-of-day fields keep the moment of creation.
		_dateOfBirthCalendar = new GregorianCalendar();
		_dateOfBirthCalendar.set(Calendar.YEAR, year);
		_dateOfBirthCalendar.set(Calendar.MONTH, m);
		_dateOfBirthCalendar.set(Calendar.DATE, d);
		
		_dateOfBirth = _dateOfBirthCalendar.getTime();
	}

	public boolean getGender() {
		return _gender;
	}

	public String getIDCardNumber() {
		return _idText + _civilStatus;
	}
	
	public String getNewIDCardNumber() {
		String firstPart = _idText.substring(0,5);
		String secondPart = _idText.substring(5);
		// Puts 19 before the year and a 0 after the day field, e.g. "855231234" becomes
		// "198552301234".
		return  "19" + firstPart + "0" + secondPart;
	}
	
	public String getIDCardDigitsOnly() {
		return _idText;
	}
	
	public String getCivilSatusIdentifier() {
		return _civilStatus;
	}
	
	public String getDateOfBirthString() {
		// Uses the default locale, so month and weekday names follow the device language.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
		return sdf.format(_dateOfBirth);
	}
	
	public String getDayOfBirthString() {
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		return sdf.format(_dateOfBirth);
	}
	
	public Date getDateOfBirth() {
		return _dateOfBirth;
	}
	
	public Calendar getDateOfBirthCalendar() {
		return _dateOfBirthCalendar;
	}
}
