package com.bellalia.util;

public class ValueTypeHelper {

	/**
	 * True for null or blank text.
	 */
	public static boolean isEmptyValue(String value) {
		return value == null || value.trim().length() == 0;
	}
}
