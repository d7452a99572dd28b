/*
 * Converts form text to a Long and back with comma grouping and no decimals in the default locale;
 * text that cannot be parsed stores 0 and null displays as null.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.DecimalFormat;

public class LongNumberEditor extends PropertyEditorSupport{
	private DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
	public LongNumberEditor() {
		 decimalFormat.applyPattern("###,###,###,##0");
	}
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			 Object value =  decimalFormat.parse(text);
			 if(value instanceof Number){
				 // Text with a fraction, such as "1.5", parses to a Double; longValue drops the fraction.
				 Number valueNumber = (Number) value;
				 // Text beyond the long range parses as a Double, and longValue then clamps it to
				 // Long.MAX_VALUE or Long.MIN_VALUE.
				 Long longValue = new Long(valueNumber.longValue());
				 this.setValue(longValue);
			 }			
		} catch (Exception e) {
			System.out.print("error "+text);
			this.setValue(new Long(0L));
		}
	}
	@Override
	public String getAsText() {
		String value  = null;
		Number amont = (Number) this.getValue();
		if(amont != null){
			value = decimalFormat.format(amont);
		}
		return value;
	}
}
