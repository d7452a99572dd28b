/*
 * Converts form text to a whole-number Float and back with comma grouping and no decimals, showing
 * both zero and null as empty text.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.DecimalFormat;

public class FloatEmptyNumberEditor extends PropertyEditorSupport {
	private DecimalFormat decimalFormat;

	public FloatEmptyNumberEditor() {

		System.out.print("DecimalNumberEditor Constructor ");
		decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
		decimalFormat.applyPattern("###,###");

	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {
			Object value =  decimalFormat.parse(text);
			if(value instanceof Number){
				Number valueNumber = (Number) value;
				// intValue drops the fraction, so "1,234.56" is stored as 1234.0.
				Float floatValue = new Float(valueNumber.intValue());
				this.setValue(floatValue);
			}
		} catch (Exception e) {
			System.out.print("error "+text);
			this.setValue(new Float(0.0F));
		}
	}

	@Override
	public String getAsText() {
		String value  = "";
		Number amont = (Number) this.getValue();
		if(amont != null ){
			// The test uses intValue, so a value set directly as 0.7 also truncates to 0 and shows
			// as empty.
			if (amont.intValue() != 0){
				value = decimalFormat.format(amont);
			}else{
				value = "";
			}
		}else{
			value = "";
		}
		return value;
	}
}
