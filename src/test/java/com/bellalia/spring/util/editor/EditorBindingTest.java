/*
 * Checks the custom property editors, both through a Spring data binder and by calling them
 * directly. The binder test registers the number editors from ParameterConversionUtil and binds
 * grouped text into a form. The other tests give each editor text or a value and read back what it
 * produced. The set and text helpers each run one conversion in one direction.
 */
package com.bellalia.spring.util.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellalia.util.ParameterConversionUtil;

import java.beans.PropertyEditor;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.web.bind.ServletRequestDataBinder;

public class EditorBindingTest {

	/**
	 * The form has setters only, so the binder can write to it, and the test reads the fields
	 * directly.
	 */
	public static class SurveyForm {
		BigDecimal budget;
		Double length;
		Float width;
		Integer spans;
		int lanes;

		public void setBudget(BigDecimal budget) {
			this.budget = budget;
		}

		public void setLength(Double length) {
			this.length = length;
		}

		public void setWidth(Float width) {
			this.width = width;
		}

		public void setSpans(Integer spans) {
			this.spans = spans;
		}

		public void setLanes(int lanes) {
			this.lanes = lanes;
		}
	}

	@Test
	public void registeredEditorsBindGroupedNumbers() {
		SurveyForm form = new SurveyForm();
		ServletRequestDataBinder binder = new ServletRequestDataBinder(form);
		ParameterConversionUtil.regisCustomNumberEditor(null, binder);
		MutablePropertyValues values = new MutablePropertyValues();
		values.add("budget", "1,234.50");
		values.add("length", "1,234.50");
		values.add("width", "1,234.50");
		values.add("spans", "1,234.50");
		// Unparsable text for an int property. The expected result is 0 with no binding error, so
		// the editor absorbs the parse failure.
		values.add("lanes", "four");
		binder.bind(values);

		assertEquals(0, new BigDecimal("1234.5").compareTo(form.budget));
		assertEquals(1234.5, form.length, 0);
		assertEquals(1234.5f, form.width, 0);
		// Integer drops the fraction, so 1,234.50 binds as 1234.
		assertEquals(Integer.valueOf(1234), form.spans);
		assertEquals(0, form.lanes);
		assertEquals(0, binder.getBindingResult().getErrorCount());
	}

	private static Object set(PropertyEditor editor, String text) {
		editor.setAsText(text);
		return editor.getValue();
	}

	private static String text(PropertyEditor editor, Object value) {
		editor.setValue(value);
		return editor.getAsText();
	}

	@Test
	public void numberEditors() {
		assertEquals(new BigDecimal("1234.56"), set(new BigDecimalNumberEditor(), "1,234.56"));

		LongNumberEditor longEditor = new LongNumberEditor();
		// The long and int editors truncate: 1,234.5 gives 1234, 12.7 gives 12, and unparsable
		// text gives 0. On output the long editor groups digits and the int editor does not.
		assertEquals(1234L, set(longEditor, "1,234.5"));
		assertEquals(0L, set(longEditor, "many"));
		assertEquals("1,234,567", text(longEditor, 1234567L));

		IntNotFormatNumberEditor intEditor = new IntNotFormatNumberEditor();
		assertEquals(12, set(intEditor, "12.7"));
		assertEquals(0, set(intEditor, "many"));
		assertEquals("1234567", text(intEditor, 1234567));

		FloatEmptyNumberEditor floatEditor = new FloatEmptyNumberEditor();
		assertEquals(1234f, set(floatEditor, "1,234.9"));
		assertEquals(0f, set(floatEditor, "many"));
		// The float editor shows 0 as an empty string and drops the fraction when parsing, so
		// 1,234.9 becomes 1234.
		assertEquals("", text(floatEditor, 0f));
		assertEquals("1,234", text(floatEditor, 1234f));
	}

	@Test
	public void textAndBooleanEditors() {
		BooleanToIntEditor booleanEditor = new BooleanToIntEditor();
		// Input is trimmed and case-insensitive, and yes is not accepted as true.
		assertEquals(true, set(booleanEditor, " TRUE "));
		assertEquals(false, set(booleanEditor, "yes"));
		assertEquals("false", booleanEditor.getAsText());

		FormatStringFromNullEditor stringEditor = new FormatStringFromNullEditor();
		assertEquals(" Rama IX ", set(stringEditor, " Rama IX "));
		// Setting null keeps the previous value. getAsText trims that value, and a null value
		// shows as &nbsp;.
		assertEquals(" Rama IX ", set(stringEditor, null));
		assertEquals("Rama IX", stringEditor.getAsText());
		assertEquals("&nbsp;", text(stringEditor, null));
	}

	@Test
	public void dateEditors() {
		MissToNullDateEditor dateEditor = new MissToNullDateEditor(new SimpleDateFormat("dd/MM/yyyy"));
		assertEquals(new GregorianCalendar(2008, Calendar.JANUARY, 25).getTime(), set(dateEditor, "25/01/2008"));
		assertEquals("25/01/2008", dateEditor.getAsText());
		assertNull(set(dateEditor, ""));

		Year_To_DateEditor yearEditor = new Year_To_DateEditor();
		assertEquals(new GregorianCalendar(2008, Calendar.JANUARY, 1).getTime(), set(yearEditor, "2008"));
		assertEquals("2008", yearEditor.getAsText());
		Date before = new Date();
		// Unparsable year text gives a date that is not before the moment taken just before the
		// call.
		assertTrue(!((Date) set(yearEditor, "soon")).before(before));
	}
}
