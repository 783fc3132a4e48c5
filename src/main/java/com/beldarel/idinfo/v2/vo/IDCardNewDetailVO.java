/*
 * Parses a 12-digit card number into a birth date and gender. The static validateNumber checks the
 * length, the day field and a window of birth years, then builds the object. The constructor reads
 * gender from the raw day count before setDateOfBirth subtracts 500 from female counts, so that
 * call order matters. Unlike the 9-digit type, it has no civil status letter, and its full number
 * is just the digits.
 */
package com.beldarel.idinfo.v2.vo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class IDCardNewDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String CIVIL_STATUS_V = "V";
	public static final String CIVIL_STATUS_X = "X";
	
	public static final boolean GENDER_FEMALE = true;
	public static final boolean GENDER_MALE = false;
	
	public static final String EXCEPTION_INVALID_CARD_NUMBER = "invalidCardNumber";
	public static final String EXCEPTION_INVALID_LENGTH = "invalidLength";
	
	private int[] _daysInMonthArray = new int[]  { 31 , 29 , 31 , 30 , 31 , 30 , 31 , 31 , 30 , 31 , 30 , 31 };
	
	private String _idText;
	private int _daysOfYear;
	
	private Date _dateOfBirth;
	private Calendar _dateOfBirthCalendar;
	
	private boolean _gender;
	
	
	private IDCardNewDetailVO(String idText) {
		_idText = idText;
		_daysOfYear = getDaysOfYear(_idText);
		setGender();
		setDateOfBirth();
	}

	/**
	 * Runs every check of the one-argument overload, drops the object that overload returns, and
	 * builds a fresh one; civilStatus is not used.
	 */
	public static IDCardNewDetailVO validateNumber(String idText, String civilStatus) throws Exception {
		validateNumber(idText);
		return new IDCardNewDetailVO(idText);
	}
	
	// returns a new card detail object if the number is valid
	public static IDCardNewDetailVO validateNumber(String idText) throws Exception {
		
		// validate - 12 digits
		if(idText.length() != 12) {
			throw new Exception(EXCEPTION_INVALID_LENGTH);
		}
		
		// validate - year day range
		int daysOfYearInt = getDaysOfYear(idText);
		
		// Accepts 1 to 366 and 501 to 866; e.g. 523 passes while 400 and 900 throw.
		if (daysOfYearInt <= 0 || (daysOfYearInt > 366 && daysOfYearInt <= 500)
				|| daysOfYearInt > 866) {
			throw new Exception(EXCEPTION_INVALID_CARD_NUMBER);
		}
		
        // validate year - card holder must be at least 16 years old
        int year = Integer.parseInt(idText.substring(0,4));
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        
        int lowerBound = 1900;
        // The year must lie from 1900 through 16 years before the current year, both ends
        // included; with current year Y, a birth year of Y-15 throws.
        int upperBound = currentYear-16;
        
        if(year < lowerBound || year > upperBound) {
			throw new Exception(EXCEPTION_INVALID_CARD_NUMBER);
        }

		return new IDCardNewDetailVO(idText);
	}

	private static int getDaysOfYear(String idText) {
		// Characters 5 to 7 hold the day count; e.g. "198552301234" gives 523, which reads as
		// female and becomes 23.
		return Integer.parseInt(idText.substring(4, 7));
	}

	// sets the Gender value: female when the day count is above 500
	private void setGender() {
		if(_daysOfYear > 500) {
			_gender = GENDER_FEMALE;
		}
	}
	
	private void setDateOfBirth() {
		
		// Reads the four-digit year as written, e.g. "1985".
		int year = Integer.parseInt(_idText.substring(0,4));
		
		// normalize days of year for female
		if (_daysOfYear > 500) {
			_daysOfYear = _daysOfYear - 500;
		}

		int d = _daysOfYear;
		int m = 0;
		// Subtracts whole months until d fits; e.g. 23 is not > 31, so the loop leaves month 0 and
		// day 23, January 23.
		while (m < _daysInMonthArray.length && d > _daysInMonthArray[m]) {
			d = d - _daysInMonthArray[m];
			m = m + 1;
		}		
		
		// Starts from the current time, so the time-of-day fields keep the moment of creation.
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
		return _idText;
	}
	
	public String getIDCardDigitsOnly() {
		return _idText;
	}
	
	public String getCivilSatusIdentifier() {
		// Returns fixed text because this card number carries no civil status letter.
		return "N/A";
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
