/*
 * String constants for search forms: key suffixes such as _SRCH, _VAL and _OPER, the type names
 * string, number and date, and fixed names like search1, value1 and operator1.
 */
package com.bellalia.util;

public class SearchUtil {
	public static String SEARCH = "_SRCH";
	public static String VALUE = "_VAL";
	public static String SEARCH_BET = "_SRCH_BET";
	public static String BETW_B = "_VAL_B";
	public static String BETW_E = "_VAL_E";
	public static String OPERATER = "_OPER";
	public static String CONDITION = "_COND";
	
	
	public static String TYPE_STRING = "string";
	public static String TYPE_NUMBER = "number";
	public static String TYPE_DATE = "date";
	
	public static String SEARCH_1 = "search1";
	public static String SEARCH_2 = "search2";
	
	public static String VALUE_1 = "value1";
	public static String VALUE_2 = "value2";
	
	public static String OPERATOR_1 = "operator1";
}
