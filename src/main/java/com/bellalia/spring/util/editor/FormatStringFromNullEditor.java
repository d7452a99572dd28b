package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;

/**
 * Stores text as given and ignores null. On display, null shows as the HTML entity "&nbsp;" and
 * other values are trimmed.
 */
public class FormatStringFromNullEditor extends PropertyEditorSupport {

	public FormatStringFromNullEditor() {
		super();
	}

	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {			
			 if(text !=null){			
				 this.setValue(text);
			}					
		} catch (Exception e) {
			System.out.print("error "+text);
			this.setValue(text);
		}
	}
	@Override
	public String getAsText() {
		String value  = "&nbsp;";
		Object amont = this.getValue();
		if(amont != null){
			value = amont.toString().trim();
		}
		return value;
	}
}
