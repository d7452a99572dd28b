/*
 * Converts year text to a Date and back using the pattern yyyy, printing to standard output on
 * each conversion.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Year_To_DateEditor  extends PropertyEditorSupport {

	private SimpleDateFormat simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getInstance();

	public Year_To_DateEditor() {
		simpleDateFormat.applyPattern("yyyy");
	}

	@Override  
	public void setAsText(String text) throws IllegalArgumentException {  
		try {  
			// Only the year is read, so "2015" becomes 1 January 2015 at midnight in the default
			// time zone.
			Object value =  simpleDateFormat.parse(text);
			if(value instanceof Date){
				 Date dateValue = (Date) value;  
				this.setValue(dateValue);
				System.out.print("Year_To_DateEditor:set Date Value "+dateValue);
			}
		}catch (Exception e) { 
			System.out.print("Year_To_DateEditor:error "+text);  
			// Unparseable text falls back to the current date and time, so its year is the current
			// year.
			this.setValue(new Date());
		}
	}
	@Override
	public String getAsText() {
		String value  = null;
		Date amont = (Date) this.getValue();
		System.out.print("Year_To_DateEditor.getAsText "+amont);
		if(amont != null){
			value = simpleDateFormat.format(amont);
		}
		 System.out.print("get Date Value "+amont+" parser "+value);
		return value;
	}
}
