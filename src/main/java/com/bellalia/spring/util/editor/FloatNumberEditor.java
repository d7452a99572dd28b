/*
 * Converts form text to a Float and back with a comma-grouped, two-decimal pattern in the default
 * locale; unparseable text stores 0.0 and null displays as null.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.DecimalFormat;

public class FloatNumberEditor extends PropertyEditorSupport{
	private DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
	public FloatNumberEditor() {
		 decimalFormat.applyPattern("###,###,###,##0.00");
	}
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			 Object value =  decimalFormat.parse(text);
			 if(value instanceof Number){
				 Number valueNumber = (Number) value;
				 // Narrowing the parsed double to float keeps about seven significant digits, so
				 // "123,456,789.12" is stored as 123456792.
				 Float floatValue = new Float(valueNumber.doubleValue());
				 this.setValue(floatValue);
			 }			
		} catch (Exception e) {
			System.out.print("error "+text);
			this.setValue(new Float(0.0));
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
