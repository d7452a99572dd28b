/*
 * Converts form text to BigDecimal and back with a comma-grouped, two-decimal pattern in the
 * default locale; text that cannot be parsed, such as empty text, stores zero, and a null value
 * displays as null.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalNumberEditor extends PropertyEditorSupport{
	private DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
	public BigDecimalNumberEditor() {
		 decimalFormat.applyPattern("###,###,###,##0.00");
	}
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			 Object value =  decimalFormat.parse(text);
			 if(value instanceof Number){
				 Number valueNumber = (Number) value;
				 // Going through toString keeps the parsed decimal: "1,234.50" parses to Double
				 // 1234.5, giving scale 1, while "1,234.00" parses to Long 1234, giving scale 0.
				 BigDecimal bigdecimalValue = new BigDecimal(valueNumber.toString());
				 this.setValue(bigdecimalValue);
			 }			
		} catch (Exception e) {
			System.out.print("error "+text);
			this.setValue(new BigDecimal(0.0));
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
