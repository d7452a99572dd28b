/*
 * Names the kinds of value a field can be formatted as.
 */
package com.bellalia.util;

public enum FormatType {
	NUMBER,
	STRING,
	DATE
}
