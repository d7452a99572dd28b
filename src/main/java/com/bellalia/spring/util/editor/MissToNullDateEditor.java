/*
 * Converts form text to a Date and back with a caller-supplied DateFormat, storing null whenever
 * parsing fails, so empty or malformed input clears the value.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.DateFormat;
import java.util.Date;

public class MissToNullDateEditor  extends PropertyEditorSupport {

	private DateFormat dateFormat;  
	public MissToNullDateEditor(DateFormat dateFormat) {   
		 this.dateFormat = dateFormat;  
	}  

	@Override  
	public void setAsText(String text) throws IllegalArgumentException {  
		try {  
			Date value = dateFormat.parse(text);  
			this.setValue(value);  
		} catch (Exception e) {
			this.setValue(null);  
		}  
	}  
	@Override  
	public String getAsText() {  
		String value  = null;  
		Date amont = (Date) this.getValue();  
		if(amont != null){  
			// One format object serves both directions, so displayed text follows the same pattern
			// that input must match.
			value = dateFormat.format(amont);  
		}  
		return value;  
	}  
}
