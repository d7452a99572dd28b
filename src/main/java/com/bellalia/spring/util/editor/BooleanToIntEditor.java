/*
 * Converts form text to a Boolean and back; null text leaves the current value unchanged.
 */
package com.bellalia.spring.util.editor;

import java.beans.PropertyEditorSupport;

public class BooleanToIntEditor extends PropertyEditorSupport{
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		try {			
			 if(text !=null){
				// Only "true" in any letter case, after trimming, gives true; any other text gives
				// false.
				Boolean booleanValue =new Boolean(text.trim());
				this.setValue(booleanValue);
			}					
		} catch (Exception e) {
			this.setValue(new Boolean(false));
		}
	}
	@Override
	public String getAsText() {
		String value  = null;
		Boolean amont = (Boolean) this.getValue();
		if(amont != null){
			value = amont.toString();
		}
		return value;
	}
}
