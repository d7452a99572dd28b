/*
 * Integer codes 1 to 4 for the add, edit, delete and view requests.
 */
package com.bellalia.util;

public class StatusTypeConstant {

	public static final Integer WANT_ADD = 1;
	public static final Integer WANT_EDIT = 2;
	public static final Integer WANT_DELETE = 3;
	public static final Integer WANT_VIEW = 4;

}
