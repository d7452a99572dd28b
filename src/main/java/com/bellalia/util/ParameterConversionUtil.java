package com.bellalia.util;

import com.bellalia.spring.util.editor.BigDecimalNumberEditor;
import com.bellalia.spring.util.editor.DoubleNumberEditor;
import com.bellalia.spring.util.editor.FloatNumberEditor;
import com.bellalia.spring.util.editor.IntegerNumberEditor;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.web.bind.ServletRequestDataBinder;

public class ParameterConversionUtil {
	/*** Set Constant ***/
	public static final long MS_IN_A_DAY = 86400000; // 24 * 60 * 60 * 1000
	public static final long MS_IN_AN_HOUR = 3600000; // 60 * 60 * 1000
	public static final long MS_IN_A_MINUTE = 60000; // 60 * 1000
	public static final long MS_IN_A_SECOND = 1000; // 1000

	public static final int INTEGER_TYPE = 0;
	public static final int STRING_TYPE = 1;
	public static final int DATE_TYPE = 2;
	
	public static final int RELATION_INTEGER_TYPE = 7; // Relate
	public static final int RELATION_DATE_TYPE = 8; // Relate
	public static final int RELATION_STRING_TYPE = 9; // Relate
	public static final int RELATION_FLOAT_TYPE = 10; // Relate
	
	public static final int FUNCTION_RETURN_INT_TYPE = 11;
	public static final int FUNCTION_RETURN_STRING_TYPE = 12;
	
	public static final int SEARCH_REALY_ONLY_STRING = 14;
	public static final int SEARCH_REALY_ONLY_STRING_SUBMODEL_TYPE = 20;
	public static final int SEARCH_REALY_INTERVALKM_TYPE = 21;// for km search.

	// Thai locale
	public static final Locale THAI_LOCALE = new Locale("th", "TH");

	private static Pattern NUMBER_PATTERN = Pattern.compile("[0-9]*");

	/**
	 * Thai Decimal Formatter
	 */
	public static DecimalFormat decimal_formatter = (DecimalFormat) DecimalFormat.getInstance();
	
	// for s-curve is #,##0.00
	public static DecimalFormat decimalFormatForSCurve = (DecimalFormat) DecimalFormat.getInstance();

	public static DecimalFormat decimal_formatter_nozero = (DecimalFormat) DecimalFormat.getInstance();
	
	/**
	 * Locale.US means a Gregorian calendar, used for parsing and for the fallback in
	 * parserDateParameter. The shared formatters are not thread-safe, so the static methods that
	 * use them are synchronized.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	private static SimpleDateFormat formatter_month_bc = new SimpleDateFormat("MM", Locale.US);
	private static SimpleDateFormat formatter_year_bc = new SimpleDateFormat("yyyy", Locale.US);

	// Thai locale formatters.
	private static SimpleDateFormat formatter_day_thai = new SimpleDateFormat("dd", new Locale("th","TH"));
	private static SimpleDateFormat formatter_month_thai = new SimpleDateFormat("MM", new Locale("th","TH"));
	private static SimpleDateFormat formatter_year_thai = new SimpleDateFormat("yyyy",new Locale("th","TH"));

	/**
	 * With the th_TH locale, yyyy is a Buddhist-era year for both format and parse. "25/01/2551"
	 * parses to 25 Jan 2008.
	 */
	public static SimpleDateFormat formatter_thai = new SimpleDateFormat("dd/MM/yyyy", new Locale("th", "TH"));
	public static SimpleDateFormat formatter_eng = new SimpleDateFormat("dd/MM/yyyy", new Locale("en", "EN"));

	private static final SimpleDateFormat month_year_thai_format = new SimpleDateFormat("MMMM yyyy", new Locale("th", "TH"));

	private static final DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();

	private static final DecimalFormat float2Digit_FloatFormat = (DecimalFormat) DecimalFormat.getInstance();

	private static final SimpleDateFormat year_format = new SimpleDateFormat("yyyy",new Locale("th","TH"));
	
	public static final Pattern pattern_number_only = Pattern.compile("\\d+");

	// year pattern for en
	public static final SimpleDateFormat YEAR_FORMATTER = new SimpleDateFormat("yyyy", Locale.US);
	
	/** Format Thai Decimal */
	static {
		// Separators follow the JVM default locale.
		decimalFormat.applyPattern("###,###,##0.00");
		decimal_formatter.applyPattern("###,##0.0");
		decimalFormatForSCurve.applyPattern("###,##0.00");
		float2Digit_FloatFormat.applyPattern("###,##0.00");
		decimal_formatter_nozero.applyPattern("###,##0");
	}
	public static final String aliasName = " themaster";
	public static final String BUTTONLINK_TYPE = "BUTTONLINK";
	
	/**
	 * Method Name : splitChar() Method Description : This method allows
	 * spliting String into Vector .
	 * 
	 * return Type = Vector
	 */
	public static Vector splitChar(String input) {
		// StringTokenizer drops empty tokens, so "a::b" yields [a, b], and an empty input yields
		// an empty Vector.
		StringTokenizer token = new StringTokenizer(input, ":", false);
		Vector v =new Vector();
		while (token.hasMoreElements()) {
			v.add(token.nextElement());
		}
		return v;
	}
	
	// Overload with a custom delimiter.
	public static Vector splitChar(String input,String strSpriter ) {
		// Every character of strSpriter is a separate delimiter, not the whole string.
		StringTokenizer token = new StringTokenizer(input, strSpriter, false);
		Vector v =new Vector();
		while (token.hasMoreElements()) {
			v.add(token.nextElement());
		}
		return v;
	}
	public static synchronized Date convertDateParameter(String input) {
		Date d = null;
		try {
			// The formatter is lenient by default, so "32/01/2008" parses as 1 Feb 2008. Failure
			// returns null.
			d = formatter.parse(input);

		} catch (Exception error) {
			error.printStackTrace();
		}
		return d;
	}
	
	/**
	 * Method Description : This method Formating Date to String DD/MM/YYYY
	 * Thai BC Format
	 * 
	 * return Type = String
	 */
	public static synchronized String formattDate(Date input) {
		// Returns "" when formatting fails, including for null input.
		String returnFormatt = new String("");
		try {
			returnFormatt = formatter_thai.format(input);
		} catch (Exception e) {
		}
		return returnFormatt;

	}
	
	/**
	 * Method Description : This method Formating Date to String DD/MM/YYYY
	 * AD Format
	 * 
	 * return Type = String
	 */
	public static synchronized String formattDateAD(Date input) {
		String returnFormatt = new String("");
		try {
			returnFormatt = formatter_eng.format(input);
		} catch (Exception e) {
		}
		return returnFormatt;

	}
	
	public static Date getDateFromStringINBC(String dateInput)
	{
		Date dateReturn = null;
		try {
			Calendar c1 = Calendar.getInstance(Locale.US);
			// Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any other input, or
			// null, returns null.
			c1.setTimeInMillis(Timestamp.valueOf(dateInput).getTime());
			
			dateReturn = c1.getTime();
		} catch(Exception e){
		}
		return dateReturn;
	}

	public static synchronized BigDecimal parseToBigDecimal(String input) {
		BigDecimal bigDecimalValue = new BigDecimal(0);
		try {
			// The BigDecimal is built from the parsed number's text, so 12.34 stays 12.34.
			// Unparsable or null input returns 0.
			bigDecimalValue = new BigDecimal(decimalFormat.parse(input).toString());
		} catch (Exception error) {
			error.printStackTrace();
		}
		return bigDecimalValue;
	}

	public static synchronized double parseToDouble(String input) {
		double doubleValue = 0;
		try {
			// parse reads only the leading number, so "12abc" gives 12. Unparsable or null input
			// gives 0.
			doubleValue = decimalFormat.parse(input).doubleValue();
		} catch (Exception e) {
		}
		return doubleValue;
	}

	/**
	 * Method Description : This method Substract Date denpend on number day in
	 * (arg1-arg2)
	 * 
	 * return Type = String
	 */
	public static String substractDate(Date arg1, Date arg2) {
		try {
			if (arg1 == null)
				arg1 = new Date();
			if (arg2 == null)
				arg2 = new Date();
			long diff = arg1.getTime() - arg2.getTime();
			// Truncates toward zero and keeps the sign. 2.5 days gives "2" and -1.5 days gives
			// "-1". A null argument is taken as now.
			long numDays = diff / MS_IN_A_DAY;
			diff = diff % MS_IN_A_DAY;
			diff = diff % MS_IN_AN_HOUR; // 3600000
			StringBuffer reqsultBuff = new StringBuffer("");
			reqsultBuff.append(numDays);
			return reqsultBuff.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Method Description : This method Substract Date denpend on number day in
	 * (arg1-arg2)
	 * 
	 * return Type = long
	 */
	public static long substractDateToLong(Date arg1, Date arg2) {
		try {
			if (arg1 == null)
				arg1 = new Date();
			if (arg2 == null)
				arg2 = new Date();

			// getTimezoneOffset is in minutes. Multiplying by 60000 turns a daylight-saving offset
			// change between the two dates into milliseconds, so that hour is not counted.
			long DSTFix = (arg1.getTimezoneOffset() - arg2.getTimezoneOffset()) * MS_IN_A_MINUTE;
			long dateDiff = arg1.getTime() - arg2.getTime() - DSTFix;
			// Division truncates and abs drops the sign. 36 hours in either direction gives 1.
			long totalDays = dateDiff / MS_IN_A_DAY;

			return Math.abs(totalDays);
		} catch (Exception e) {
			return 0;
		}
	}

	public static long dateDiff(Date arg1, Date arg2) {
		try {
			if (arg1 == null)
				arg1 = new Date();
			if (arg2 == null)
				arg2 = new Date();

			long DSTFix = (arg1.getTimezoneOffset() - arg2.getTimezoneOffset()) * MS_IN_A_MINUTE;
			long dateDiff = arg1.getTime() - arg2.getTime() - DSTFix;
			long totalDays = dateDiff / MS_IN_A_DAY;

			return Math.abs(totalDays);
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean isSameMonthAndYear(Date date1, Date date2) {

		boolean isSame = false;
		Calendar c1 = Calendar.getInstance(Locale.US);
		// Both dates must be non-null. Month and year are compared using the Gregorian calendar.
		c1.setTime(date1);
		Calendar c2 = Calendar.getInstance(Locale.US);
		c2.setTime(date2);
		int month_1 = c1.get(Calendar.MONTH);
		int year_1 = c1.get(Calendar.YEAR);
		int month_2 = c2.get(Calendar.MONTH);
		int year_2 = c2.get(Calendar.YEAR);

		isSame = (month_1 == month_2) && (year_1 == year_2);
		return isSame;
	}

	public static boolean isOverMonthAndYear(Date date1, Date date2) {
		boolean sameMonthAndYear = isSameMonthAndYear(date1, date2);
		// Returns false only when both dates are in the same month and year and date1 is later.
		// Dates in different months always give true.
		return !(sameMonthAndYear && date1.after(date2));
	}

	/**
	 * Get Current MonthYear Thai
	 */
	public static synchronized String getCurrentMonthAndYearThai() {
		Date now = new Date();
		StringBuffer dateTimeBuffer = new StringBuffer("");
		dateTimeBuffer.append(month_year_thai_format.format(now));
		return dateTimeBuffer.toString();
	}

	public static synchronized String parserDateParameter(String input) {
		Date nowDate = new Date();
		String result = input;
		try {
			Matcher matcher = NUMBER_PATTERN.matcher(input);

			StringBuffer datePattern = new StringBuffer("");
			Vector v = new Vector();
			while (matcher.find()) {
				String find = matcher.group();
				if (find != null) {
					if (find.trim().length() > 0) {
						v.addElement(matcher.group());
					}
				}
			}
			for (int i = 0; i < 3; i++) {
				if (i != 2) {
					datePattern.append(((String) v.get(i)) + "/");
				} else {
					// The third number is a Buddhist-era year, and subtracting 543 gives the
					// Gregorian year, so "25/01/2551" becomes "25/01/2008". Any non-digit
					// characters act as separators.
					datePattern.append((Integer.parseInt(((String) v.get(i))) - 543));
				}
			}
			result = datePattern.toString();
			return result;
		} catch (Exception error) {
			error.printStackTrace();
			// With fewer than three digit groups, or a year that is not an integer, the result is
			// today's date in dd/MM/yyyy with a Gregorian year.
			result = formatter.format(nowDate);
		}
		return result;
	}

	public static void populateDefaultAttribute(Serializable serializable) {
	}

	public static synchronized int getYearInBC(Date input) {
		// This uses the Gregorian year, for example 2008.
		return Integer.parseInt(formatter_year_bc.format(input));
	}

	public static synchronized int getMonth(Date input) {
		return Integer.parseInt(formatter_month_bc.format(input));
	}

	public static synchronized String formattDoubleForFormattString(float value) {
		return decimalFormat.format(value);
	}

	public static synchronized String formattDoubleForDiaplayGantt(float value) {
		StringBuffer result = new StringBuffer("");
		// Zero and negative values both show "-".
		if (value <= 0) {
			result.append("-");
		} else {
			result.append(decimalFormat.format(value));
		}
		return result.toString();
	}

	/**
	 * Formatter for S-Curve values; zero is shown as "-".
	 * 
	 * @param value
	 * @return string
	 */
	public static synchronized String formattDoubleForDiaplaySCurve(float value) {
		StringBuffer result = new StringBuffer("");
		// Only an exact zero shows "-". Negative values are formatted with their sign.
		if (value == 0) {
			result.append("-");
		} else {
			result.append(decimalFormatForSCurve.format(value));
		}
		return result.toString();
	}

	// Formats a signed value when the month/year is not after the current one, otherwise "-".
	public static synchronized String formattDoubleForDiaplayGanttCompareWithCurrentTime(float value,
			int varyMonth, Date year, int currentMonth, int currentYear) {

		// Rounding to two decimals decides the sign and the zero case, but the unrounded value is
		// what gets formatted. -0.004 shows "-" and 1.5 shows "+1.50".
		float digitfloat = to2DigitFloat(value);

		// Get year
		String varyYear = formatter_year_bc.format(year);
		int varyYear_int = Integer.parseInt(varyYear);

		StringBuffer result = new StringBuffer("");
		boolean inRange = false;

		// A value is in range when its Gregorian year is earlier than currentYear, or when it is
		// the same year and varyMonth is at most currentMonth. varyMonth is compared as given,
		// with no base conversion.
		if (varyYear_int <= currentYear) {
			if (varyYear_int < currentYear)
				inRange = true;
			else if ((varyMonth <= currentMonth))
				inRange = true;

		} else
			inRange = false;

		if (inRange) {
			if (digitfloat == 0.00f) {
				result.append("-");
			} else if (digitfloat < 0.00f) {
				result.append(decimalFormatForSCurve.format(value));
			} else {
				result.append("+" + decimalFormatForSCurve.format(value));
			}
		} else {
			result.append("-");
		}
		return result.toString();
	}

	/**
	 * Checks whether the given month and year equal the current month and year.
	 * 
	 * @param varyMonth
	 * @param varyYear
	 * @param currentMonth
	 * @param currentYear
	 * @return
	 */
	public static boolean isCurrentTime(int varyMonth, int varyYear,
			int currentMonth, int currentYear) {

		if ((varyMonth == currentMonth) && (varyYear == currentYear)) {
			return true;
		}
		return false;
	}

	public static synchronized int getYearIntFromDate_BC(Date input) {
		String year = formatter_year_bc.format(input);
		return Integer.parseInt(year);
	}

	public static synchronized Date parseStringToDate_BC(String input) {
		try {
			return formatter_thai.parse(input);
		} catch (Exception error) {
			return null;
		}
	}

	public static synchronized Date parseStringToDate_AD(String input) {
		try {
			return formatter_eng.parse(input);
		} catch (Exception error) {
			return null;
		}
	}

	public static synchronized String formattDouble(double value) {
		return decimal_formatter.format(value);
	}

	public static NumberFormat getNumberFortmatInstance() {
		// Returns a new instance on each call, separate from the shared static formatters.
		DecimalFormat my_decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
		my_decimalFormat.applyPattern("###,###,##0.00");

		return my_decimalFormat;
	}

	public static void regisCustomNumberEditor(HttpServletRequest request, ServletRequestDataBinder binder) {
		// Number format editors
		binder.registerCustomEditor(BigDecimal.class, new BigDecimalNumberEditor());
		binder.registerCustomEditor(Double.class, new DoubleNumberEditor());
		binder.registerCustomEditor(double.class, new DoubleNumberEditor());
		binder.registerCustomEditor(Float.class, new FloatNumberEditor());
		binder.registerCustomEditor(float.class, new FloatNumberEditor());
		binder.registerCustomEditor(Integer.class, new IntegerNumberEditor());
		binder.registerCustomEditor(int.class, new IntegerNumberEditor());
	}
	
	/**
	 * Method Name : isValidIdForHtmlSelect() Method Description : This method allows
	 * check Id for HtmlSelect .
	 * 
	 * return Type = boolean
	 */
	public static boolean isValidIdForHtmlSelect(String input)
	{
		boolean valid = false;
		if (input != null)
		{
			// false for null and for "0" after trimming. An empty string counts as valid.
			if (!input.trim().equalsIgnoreCase("0")) valid = true;
		}
		return valid;
	}

	public static Date getDatefromInt(int year) {
		Calendar c = Calendar.getInstance(Locale.US);
		c.set(Calendar.YEAR, year);
		// 1 January: Calendar.MONTH is zero-based. The time of day keeps the current clock time
		// from getInstance.
		c.set(Calendar.MONTH, 0);
		c.set(Calendar.DATE, 1);

		return c.getTime();
	}

	public static Date getDatefromInt(int year, int month) {
		Calendar c = Calendar.getInstance(Locale.US);
		c.set(Calendar.YEAR, year);
		// month is zero-based here: 0 is January and 11 is December.
		c.set(Calendar.MONTH, month);
		c.set(Calendar.DATE, 1);

		return c.getTime();
	}	
	
	public static Timestamp getCurrentDateTime() {
		return new Timestamp(System.currentTimeMillis());
	}
	
	// Builds a comma-separated list of location ids for search.
	public static String getLocationId(List objects) {
		StringBuffer locations = new StringBuffer("");
		int size = objects.size();
		List allLocations = new ArrayList();
		for (int i = 0; i < size; i++) {
			Object obj = objects.get(i);
			try {
				String value = BeanUtils.getProperty(obj, "locationid");
				if (value != null) {
					// The list skips null, "0" and "-999" after trimming. Kept values are not
					// trimmed. An object whose property cannot be read is logged and skipped.
					if ((!value.trim().equals("0")) && (!value.trim().equals("-999")))
						allLocations.add(value);
				}
			} catch (Exception error) {
				error.printStackTrace();
			}
		}

		// Commas go only between entries. An empty input list gives "".
		for (int i = 0; i < allLocations.size(); i++) {
			locations.append((String) allLocations.get(i));
			if (i != allLocations.size() - 1) {
				locations.append(",");
			}
		}

		return locations.toString();

	}

	// Builds a comma-separated list of ids read from the given property.
	public static String getLocationId(List objects, String fieldAccess) {
		StringBuffer locations = new StringBuffer("");
		int size = objects.size();
		List allLocations = new ArrayList();
		for (int i = 0; i < size; i++) {
			Object obj = objects.get(i);
			try {
				String value = BeanUtils.getProperty(obj, fieldAccess);
				if (value != null) {
					if ((!value.trim().equals("0")) && (!value.trim().equals("-999")))
						allLocations.add(value);
				}
			} catch (Exception error) {
				error.printStackTrace();
			}
		}

		for (int i = 0; i < allLocations.size(); i++) {
			locations.append((String) allLocations.get(i));
			if (i != allLocations.size() - 1) {
				locations.append(",");
			}
		}

		return locations.toString();

	}
	
	//--------- Method Public For get Property By BeanUtils

	/**
	 * Method Description :
	 * This method used to get Property Value By Class Object
	 * return Type = String
	 * 
	 * @param obj
	 *            ,property
	 */
	public static String getValueByProperty(Object obj, String property) {
		String valueReturn = "";
		try {
			// On a reflection error the trace is printed and "" is returned.
			valueReturn = BeanUtils.getProperty(obj, property);
		} catch (IllegalAccessException beanExcep) {
			beanExcep.printStackTrace();
		}
		catch (InvocationTargetException beanExTargetException) {
			beanExTargetException.printStackTrace();
		}
		catch (NoSuchMethodException noSuchMethodException) {
			noSuchMethodException.printStackTrace();
		}
		return valueReturn;
	}
	
	// Method return new Date(Add Number of Date To Date)
	public static Date addNumberOfDaysToDate(Date dateToAdd, int numOfDays) {
		Calendar c_tmp = Calendar.getInstance(Locale.US);
		c_tmp.setTime(dateToAdd);
		c_tmp.add(Calendar.DATE, numOfDays);
		return c_tmp.getTime();
	}
	
	/**
	 * Method used to sort list of object by date property
	 */
	public static void sortingUpdateDateObject(List listOfObject, String property) {
		// Sorts newest first, with objects whose date is null or unreadable placed last. If the
		// property is not a Date, the cast fails and that object is treated as having a null date.
		Collections.sort(listOfObject, new Comparator() {
			@Override
			public int compare(Object obj1, Object obj2) {
				int result = 0;
				
				Date date1 = null;
				Date date2 = null;
				
				try {
					date1 = (Date) PropertyUtils.getProperty(obj1, property);
					date2 = (Date) PropertyUtils.getProperty(obj2, property);

					result = date2.compareTo(date1);
				} catch (Exception e) {
				}
				boolean isMyDateNull = (date1 == null);
				boolean isAnotherDateNull = (date2 == null);

				if (isMyDateNull && isAnotherDateNull) {
					result = 0;
				} else if (!isMyDateNull && !isAnotherDateNull) {
					result = date2.compareTo(date1);
				} else if (isMyDateNull) {
					result = 1;
				} else {
					result = -1;
				}
				return result;
			}
		});
	}
	
	public static void sortSynBridgeSurvey(List listOfSynbridge)
	{
	}
	
	/**
	 * Returns a copy of the parent activities; child activities are not merged.
	 */
	public static Vector mergeParentAndChild(List parentActivity, List childActivity, List all_activity) {
		Vector result = new Vector();

		result.addAll(parentActivity);

		return result;

	}
	//---
	/**
	 * Method used to trace request parameters
	 */
	public static void traceParameters(HttpServletRequest request) {
		Enumeration enumer = request.getParameterNames();

		while (enumer.hasMoreElements()) {
			String name = (String) enumer.nextElement();
			System.out.println("Param Name:Value [" + name + ":" + request.getParameter(name) + "]");
		}
	}
	
	public static void traceSession(HttpServletRequest request) {
		HttpSession session = request.getSession();
		Enumeration enumer = session.getAttributeNames();

		while (enumer.hasMoreElements()) {
			String name = (String) enumer.nextElement();
			System.out.println("Session Name:Value [" + name + ":" + session.getAttribute(name) + "]");
		}
	}

	/**
	 * Method use to check first date more than or equal other date
	 */
	public static boolean isFirstDateMoreThanOrEqualsSecondDate(Date d1, Date d2) {
		int result = d1.compareTo(d2);

		if (result >= 0) {
			// Match
			return true;
		}
		return false;
	}
	
	/**
	 * Method use to check second date more than or eqaul for first date
	 */
	public static boolean isSecondDateMoreThanOrEqualsFirstDate(Date d1, Date d2) {
		int result = d2.compareTo(d1);
		
		if (result >= 0) {
			// Match
			return true;
		}
		return false;
	}
	
	/**
	 * Method used to build date param with query language
	 */
	public static String buildDateParameterValue(String aliasName, String propertyName, String value, String criteriaset)
	{
		StringBuffer buffer = new StringBuffer("");
		
		// This relies on parserDateParameter always returning day/month/year. Its fallback is
		// today's date, so the three tokens below always exist.
		value=parserDateParameter(value);
		StringTokenizer token = new StringTokenizer(value, "/", false);
		
		String day = (String)token.nextElement();
		String month = (String)token.nextElement();
		String year = (String)token.nextElement();
		
		buffer.append(" (");						
		buffer.append(" day("+aliasName+"."+propertyName+") "+criteriaset+" "+day+" and ");
		buffer.append(" month("+aliasName+"."+propertyName+") "+criteriaset+" "+month+" and ");
		buffer.append(" year("+aliasName+"."+propertyName+") "+criteriaset+" "+year+" ");
		buffer.append(" ) ");
		
		return buffer.toString();
	}
	
	/**
	 * Method used to build integer km parameter from (kmbegin+kmend)
	 */
	public static String buildIntegerKmParameterValue(String aliasName,String kmBeginField,String kmEndField,String kmValue)
	{

		Vector v = splitChar(kmValue,"+");
		String kmBegin = (String)v.get(0);
		String kmEnd = (String)v.get(1);
		
		Integer numKmBegin = 0;
		Integer numKmEnd = 0;

		try{
			// The text before "+" is whole kilometres and the text after it is metres, so "12+345"
			// gives 12345. A part that is not an integer counts as 0. Both parts must be present,
			// because empty tokens are dropped, and "+345" leaves no second element.
			numKmBegin = Integer.parseInt(kmBegin)*1000;
		}catch(Exception ex){
			numKmBegin = 0;
		}

		try{
			numKmEnd = Integer.parseInt(kmEnd);
		}catch(Exception ex){
			numKmEnd = 0;
		}
		
		Integer totalkm = numKmBegin + numKmEnd;
		
		return totalkm.toString();
	}

	//--- Method use for search in relation table.
	//Search only from RelationData Model and Relate with the Master & Contruction Model.
	public static String genrateFromRelationDataType(String theMaster_Alias,String value_to_search,
			String our_detail_alias, String detailModelName,String detailPropertyToSearch,
			String detail_Join_Key,String detailPropertyInMaster,String masterPropertyInDetail,int dataType)
	{
		StringBuffer buffer = new StringBuffer();
		
		// Escape single quotes so the value stays inside its string literal.
		String safe_value = (value_to_search == null) ? null : value_to_search.replace("'", "''");
		
		buffer.append(" (");
		
		buffer.append(our_detail_alias +"." +detailPropertyToSearch+" ");
		
		buffer.append(")");
		
		// Integer, float and date types all use quoted equality, and only the string type uses
		// Like with wildcards. Any other dataType appends no operator.
		switch(dataType){
		case RELATION_INTEGER_TYPE:
				buffer.append(" = ");
				buffer.append("'"+safe_value+"' ");
				break;
			case RELATION_FLOAT_TYPE:		
				buffer.append(" = ");
				buffer.append("'"+safe_value+"' ");
				break;
			case RELATION_DATE_TYPE:
				buffer.append(" = ");
				buffer.append("'"+safe_value+"' ");
				break;
			case RELATION_STRING_TYPE:
				buffer.append(" Like ");
				buffer.append("'%"+safe_value+"%' ");
				break;
		}
		
		return buffer.toString();
	}
	
	/**
	 * get only numeric data from string
	 * 
	 * @param input
	 * @return
	 */
	public static String getAllNumeric(String input) {
		StringBuffer buffer = new StringBuffer("");
		// Concatenates all digit runs, so "A-12/34" gives "1234".
		Matcher matcher = pattern_number_only.matcher(input);
		while (matcher.find()) {
			buffer.append(matcher.group());
		}
		return buffer.toString();
	}
	
	public static synchronized int getDayFromDate(Date input)
	{
		// The th_TH locale gives a Buddhist calendar, so these return Buddhist-era fields. The
		// year for 2008 is 2551.
		return Integer.parseInt(formatter_day_thai.format(input));
	}

	public static synchronized int getMonthFromDate(Date input)
	{
		return Integer.parseInt(formatter_month_thai.format(input));
	}

	public static synchronized int getYearFromDate(Date input)
	{
		return Integer.parseInt(formatter_year_thai.format(input));
	}

	/**
	 * add 1 month
	 * 
	 * @param input
	 * @return
	 */
	public static Date add_1_Month(Date input) {
		Calendar c = Calendar.getInstance();
		c.setTime(input);
		// Carries into the year: December 2008 becomes January 2009. The day is clamped to the
		// new month's length, so 31 Jan 2008 becomes 29 Feb 2008.
		c.add(Calendar.MONTH, 1);

		return c.getTime();
	}

	/**
	 * subtract 1 month
	 * 
	 * @param input
	 * @return
	 */
	public static Date substract_1_Month(Date input) {
		Calendar c = Calendar.getInstance();
		c.setTime(input);

		// Borrows from the year, so January 2008 becomes December 2007.
		c.add(Calendar.MONTH, -1);

		return c.getTime();
	}
	
	public static synchronized float to2DigitFloat(float input) {
		// Rounds to two decimals by formatting and then parsing back. 1.234f gives 1.23.
		String inputResult = float2Digit_FloatFormat.format(input);
		float resultFloat = 0.0f;
		try {
			Number number = float2Digit_FloatFormat.parse(inputResult);
			resultFloat = number.floatValue();
		} catch (Exception e) {
		}
		return resultFloat;
	}
	
	public static String getFileName(String input)
	{
		// Removes only the last extension, so "a.txt.txt" becomes "a.txt". Input with no dot
		// throws.
		return input.substring(0, input.lastIndexOf("."));
	}

	public static void main(String[] args) throws Exception {

		Timestamp.valueOf("2008-01-25 00:00:00.00");
		Timestamp.valueOf("2007-01-01 00:00:00.00");
		
		getDateFromStringINBC("2008-01-01 00:00:00.00");
		
		String fileName = "CD-Key-XP.txt.txt";
		System.out.println(fileName.substring(0, fileName.lastIndexOf(".")));
		
		List list = new ArrayList();
		list.add("item1");
		list.add("item2");
		list.add("item3");

	}
	
	// Calculates the month difference, spanning years
	public static int monthDifference(Date date1, Date date2)
	{
		GregorianCalendar gc1 = new GregorianCalendar(); 
		GregorianCalendar gc2 = new GregorianCalendar();
		gc1.setTime(date1); 
		gc2.setTime(date2); 
		
		gc1 = new GregorianCalendar(gc1.get(Calendar.YEAR), gc1.get(Calendar.MONTH), 1); 
		gc2 = new GregorianCalendar(gc2.get(Calendar.YEAR), gc2.get(Calendar.MONTH), 1); 

		int month_Counter=0;

		boolean isDate1Before = gc1.before(gc2) ;
		
		if(isDate1Before) {
			while(!gc1.after(gc2)) {
				gc1.add(Calendar.MONTH, 1);
				month_Counter++;								
			}
		}else{
			while(!gc2.after(gc1)) { 
				gc2.add(Calendar.MONTH, 1); 
				month_Counter++;								
			}
		}
		
		// The loop always stops one month past the later date, so one is taken off. For 15 Jan and
		// 3 Mar, both are moved to midnight on the 1st, the loop counts Feb, Mar and Apr (3), and the method
		// returns 2. Argument order does not change the result.
		month_Counter = --month_Counter <0?0:month_Counter;
				
		return month_Counter;
	}
	
	/**
	 * Difference in whole days from date1 to date2.
	 */
	public static int actualDifference(Date date1, Date date2)
	{
		GregorianCalendar gc1 = new GregorianCalendar(); 
		GregorianCalendar gc2 = new GregorianCalendar();

		gc1.setTime(date1); 
		gc2.setTime(date2);

		long millies = gc2.getTimeInMillis() - gc1.getTimeInMillis();

		// Signed, with date2 minus date1, and truncated toward zero. +36 hours gives 1 and -36
		// hours gives -1. No daylight-saving correction is applied.
		return (int) (millies/1000/24/60/60);
	}
	
	public static int monthDifferenceByCalendarStyle(Date date1, Date date2)
	{
		return monthDifference(date1, date2);
	}
	
	public static synchronized int getYearThaiFromDate(Date input)
	{
		String yearThai = "";
		int year = 0;
		try {
			yearThai = year_format.format(input);
			year = Integer.parseInt(yearThai);
		} catch (Exception e) {
		}
		return year;
	}
	
	// Method use to Generate road code start with 000
	public static String generateRoadCode(String roadcode) {
		boolean isTypeInt = true;
		try {
			Integer.parseInt(roadcode);
		} catch (Exception ex) {
			isTypeInt = false;
		}
		// Integers of 1 to 3 characters are padded to 4, so "7" becomes "0007". Longer codes and
		// non-integers are returned unchanged.
		if (isTypeInt) {
			int roadcodeLength = roadcode.length();
			switch (roadcodeLength) {
			case 1:
				roadcode = "000" + roadcode;
				break;
			case 2:
				roadcode = "00" + roadcode;
				break;
			case 3:
				roadcode = "0" + roadcode;
				break;

			}
		}
		return roadcode;
	}

	// Get request parameter value, or an empty string when absent
	public static String getValueByRequest(HttpServletRequest request, String paramName) {
		// Returns "" when the parameter is absent.
		return (request.getParameter(paramName) == null) ? "" : request.getParameter(paramName);
	}
}
