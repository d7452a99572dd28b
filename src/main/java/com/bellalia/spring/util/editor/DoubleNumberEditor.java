/*
 * Converts form text to a Double and back with a comma-grouped, two-decimal pattern in the default
 * locale; unparseable text stores 0.0 and a null value displays as null.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.DecimalFormat;

public class DoubleNumberEditor extends PropertyEditorSupport {
	private DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();

	public DoubleNumberEditor() {
		decimalFormat.applyPattern("###,###,###,##0.00");
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			Object value = decimalFormat.parse(text);
			if (value instanceof Number) {
				Number valueNumber = (Number) value;
				Double doubleValue = new Double(valueNumber.doubleValue());
				this.setValue(doubleValue);
			}
		} catch (Exception e) {
			System.out.println("error " + text);
			this.setValue(new Double(0.0));
		}
	}

	@Override
	public String getAsText() {
		String value = null;
		Number amont = (Number) this.getValue();
		if (amont != null) {
			// Output is rounded to two decimals, so 1234.567 displays as "1,234.57" while the
			// stored Double keeps all its digits.
			value = decimalFormat.format(amont);
		}
		return value;
	}
}
