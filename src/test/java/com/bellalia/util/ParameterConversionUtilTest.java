/*
 * Checks the static helpers of ParameterConversionUtil by kind: Buddhist-era and AD date text, HQL
 * fragments, date differences and arithmetic, number and code formatting, property reading on
 * map-based beans, request values, and main. Dates are built with a 1-based month. One test runs
 * the date parse and format helpers from four threads at once to check that they stay correct when
 * called concurrently.
 */
package com.bellalia.util;

import static com.bellalia.util.ParameterConversionUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class ParameterConversionUtilTest {

	private static Date date(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTime();
	}

	/**
	 * A one-entry map used as the object whose property the helpers read.
	 */
	private static Map<String, Object> bean(String property, Object value) {
		Map<String, Object> bean = new HashMap<String, Object>();
		bean.put(property, value);
		return bean;
	}

	@Test
	public void buddhistEraAndAdDates() {
		// Buddhist-era text adds 543 years, so 2008 shows as 2551, and parsing subtracts them
		// again. Null formats as an empty string, and unparsable text parses to null.
		assertEquals("25/01/2551", formattDate(date(2008, 1, 25)));
		assertEquals("25/01/2008", formattDateAD(date(2008, 1, 25)));
		assertEquals("", formattDate(null));
		assertEquals(date(2008, 1, 25), parseStringToDate_BC("25/01/2551"));
		assertEquals(date(2008, 1, 25), parseStringToDate_AD("25/01/2008"));
		assertNull(parseStringToDate_BC("soon"));

		// Dash-separated Buddhist-era text becomes slash-separated AD text. Incomplete text such
		// as 25/01 falls back to today's date.
		assertEquals("25/01/2008", parserDateParameter("25-01-2551"));
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), parserDateParameter("25/01"));
		// Each date part is compared on its own with the same operator, after the year is
		// converted from 2551 to 2008.
		assertEquals(" ( day(m.surveyDate) >= 25 and  month(m.surveyDate) >= 01 and  year(m.surveyDate) >= 2008  ) ",
				buildDateParameterValue("m", "surveyDate", "25/01/2551", ">="));
	}

	@Test
	public void hqlFragments() {
		// Km text joins both sides of the plus, so 12+345 gives 12345. A non-numeric side is
		// dropped, leaving 345.
		assertEquals("12345", buildIntegerKmParameterValue("m", "kmBegin", "kmEnd", "12+345"));
		assertEquals("345", buildIntegerKmParameterValue("m", "kmBegin", "kmEnd", "x+345"));

		// The relation integer, float and date types give an equality, the relation string type
		// gives a Like with % on both sides, and STRING_TYPE gives only the bracketed path. The
		// apostrophe is doubled in every literal.
		String[] expected = { " (d.name ) = 'O''Neil' ", " (d.name ) = 'O''Neil' ", " (d.name ) = 'O''Neil' ",
				" (d.name ) Like '%O''Neil%' ", " (d.name )" };
		int[] types = { RELATION_INTEGER_TYPE, RELATION_FLOAT_TYPE, RELATION_DATE_TYPE, RELATION_STRING_TYPE, STRING_TYPE };
		for (int i = 0; i < types.length; i++) {
			assertEquals(expected[i], genrateFromRelationDataType("m", "O'Neil", "d", "Detail", "name", "id", "detail", "master", types[i]));
		}
	}

	@Test
	public void dateDifferencesAndArithmetic() {
		// This is the first date minus the second in whole days, so the extra hour adds nothing
		// and gives -2. substractDateToLong and dateDiff give 2, while actualDifference keeps the
		// sign and gives -2.
		assertEquals("-2", substractDate(date(2008, 1, 1), new Date(date(2008, 1, 3).getTime() + 3600000)));
		assertEquals(2, substractDateToLong(date(2008, 1, 1), date(2008, 1, 3)));
		assertEquals(2, dateDiff(date(2008, 1, 3), date(2008, 1, 1)));
		assertEquals(-2, actualDifference(date(2008, 1, 3), date(2008, 1, 1)));
		assertEquals(2, monthDifference(date(2008, 3, 3), date(2008, 1, 15)));
		Date janTen = new GregorianCalendar(2008, 0, 15, 10, 0).getTime(), marNine = new GregorianCalendar(2008, 2, 3, 9, 0).getTime();
		// Whole months, whatever the argument order: January 15 at 10:00 and March 3 at 9:00 give
		// 2 both ways.
		assertEquals(Arrays.asList(2, 2), Arrays.asList(monthDifference(janTen, marNine), monthDifference(marNine, janTen)));
		// Calendar style counts month numbers only: 12 × (2009 − 2007) + (January 0 − December 11)
		// = 13.
		assertEquals(13, monthDifferenceByCalendarStyle(date(2007, 12, 31), date(2009, 1, 1)));

		assertEquals(date(2009, 1, 15), add_1_Month(date(2008, 12, 15)));
		// Adding a month to January 31 2008 clamps to the last day of February, which is the 29th
		// in that leap year.
		assertEquals(date(2008, 2, 29), add_1_Month(date(2008, 1, 31)));
		assertEquals(date(2007, 12, 15), substract_1_Month(date(2008, 1, 15)));
		assertEquals(date(2008, 1, 6), addNumberOfDaysToDate(date(2007, 12, 31), 6));

		Calendar fromYear = Calendar.getInstance();
		fromYear.setTime(getDatefromInt(2008));
		assertEquals(Arrays.asList(2008, Calendar.JANUARY, 1), Arrays.asList(fromYear.get(Calendar.YEAR), fromYear.get(Calendar.MONTH), fromYear.get(Calendar.DATE)));
		// The month argument is 0-based like Calendar, so 11 gives December.
		fromYear.setTime(getDatefromInt(2008, 11));
		assertEquals(Calendar.DECEMBER, fromYear.get(Calendar.MONTH));
	}

	@Test
	public void datesParseAndFormatRightFromManyThreads() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Integer>> wrongCounts = new ArrayList<Future<Integer>>();
		// Thread t checks its own date, from 2001-01-07 up to 2004-04-28, 5000 times and counts
		// each parse or format that fails to round-trip. All four counts must be 0.
		for (int t = 1; t <= 4; t++) {
			final Date day = date(2000 + t, t, t * 7);
			final String text = new SimpleDateFormat("dd/MM/yyyy").format(day);
			wrongCounts.add(pool.submit(new Callable<Integer>() {
				public Integer call() {
					int wrong = 0;
					for (int i = 0; i < 5000; i++) {
						if (!day.equals(convertDateParameter(text)) || !text.equals(formattDateAD(day))) {
							wrong++;
						}
					}
					return wrong;
				}
			}));
		}
		for (Future<Integer> wrong : wrongCounts) {
			assertEquals(Integer.valueOf(0), wrong.get());
		}
		pool.shutdown();
	}

	@Test
	public void numbersAndCodes() {
		// Both display formats group thousands and keep two decimals, and the Gantt format shows 0
		// as a dash.
		assertEquals("12,345.60", formattDoubleForFormattString(12345.6f));
		assertEquals("5.00", formattDoubleForFormattString(5f));
		assertEquals("1,234,567.50", formattDoubleForDiaplayGantt(1234567.5f));
		assertEquals("-", formattDoubleForDiaplayGantt(0f));
		assertEquals(1234567.5, parseToDouble("1,234,567.50"), 0);
		assertEquals(0, new BigDecimal("12345.5").compareTo(parseToBigDecimal("12,345.50")));
		// BigDecimal equals compares scale, so 0.10 must come back as 0.1 with scale 1.
		assertEquals(new BigDecimal("0.1"), parseToBigDecimal("0.10"));
		assertEquals(0, parseToDouble("many"), 0);

		// Numeric codes are left-padded with zeros to four digits, and A1 is returned unchanged.
		assertEquals(Arrays.asList("0007", "0012", "0123", "1234", "A1"),
				Arrays.asList(generateRoadCode("7"), generateRoadCode("12"), generateRoadCode("123"), generateRoadCode("1234"), generateRoadCode("A1")));
		assertEquals("1234", getAllNumeric("A-12/34"));
	}

	@Test
	public void beanPropertyHelpers() {
		List<Object> locations = Arrays.<Object> asList(bean("locationid", "5"), bean("locationid", "0"), bean("locationid", " -999"),
				bean("locationid", null), bean("locationid", "7"));
		// The values 0, -999 with its leading space, and null are skipped, and the rest are joined
		// with commas.
		assertEquals("5,7", getLocationId(locations));
		assertEquals("3", getLocationId(Arrays.<Object> asList(bean("roadId", "3")), "roadId"));
		assertEquals("3", getValueByProperty(bean("roadId", 3), "roadId"));

		Map<String, Object> old = bean("updateDate", date(2007, 1, 1));
		Map<String, Object> none = bean("updateDate", null);
		Map<String, Object> recent = bean("updateDate", date(2008, 1, 1));
		List<Object> surveys = new ArrayList<Object>(Arrays.asList(none, old, recent));
		// Sorts the list in place, newest date first and null last.
		sortingUpdateDateObject(surveys, "updateDate");
		assertEquals(Arrays.asList(recent, old, none), surveys);
	}

	@Test
	public void requestHelperAndMain() throws Exception {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("roadCode", "0007");
		assertEquals("0007", getValueByRequest(ParameterRequest.of(parameters), "roadCode"));
		assertEquals("", getValueByRequest(ParameterRequest.of(parameters), "bridgeCode"));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured, and the finally block restores System.out even if main throws. main
		// must print exactly one line, the expected text.
		System.setOut(new PrintStream(printed, true));
		try {
			ParameterConversionUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals(Collections.singletonList("CD-Key-XP.txt"), Arrays.asList(printed.toString().trim().split("\n")));
	}
}
