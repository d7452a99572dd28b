/*
 * Distinguishes a search on a field from a search operation.
 */
package com.bellalia.util;

public enum SearchType {
	FIELDSEARCH,
	OPERATION
}
