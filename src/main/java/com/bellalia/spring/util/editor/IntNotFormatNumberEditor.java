/*
 * Converts form text to an Integer and back with a plain whole-number pattern without grouping
 * separators; text that cannot be parsed stores 0, and a null value displays as null.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.DecimalFormat;

public class IntNotFormatNumberEditor extends PropertyEditorSupport {
	private DecimalFormat decimalFormat;

	public IntNotFormatNumberEditor() {
		System.out.print("IntNotFormatNumberEditor Constructor ");
		decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
		decimalFormat.applyPattern("###########0");

	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			Object value = decimalFormat.parse(text);
			if (value instanceof Number) {
				Number valueNumber = (Number) value;
				// longValue truncates fractions, so "12.7" is stored as 12; beyond the int range is stored as 0.
				Integer integerValue = new Integer(Math.toIntExact(valueNumber.longValue()));
				this.setValue(integerValue);
			}
		} catch (Exception e) {
			System.out.print("error " + text);
			// Empty text fails to parse and also ends up here as 0.
			this.setValue(new Integer(0));
		}
	}

	@Override
	public String getAsText() {
		String value = null;
		Number amont = (Number) this.getValue();
		if (amont != null) {
			// No grouping is applied, so 1234567 displays as "1234567" rather than with
			// separators.
			value = decimalFormat.format(amont);
		}
		return value;
	}

}
