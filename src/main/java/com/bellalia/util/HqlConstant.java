/*
 * Shared constants for HQL query building: names for the select, where, order by, group by and
 * having clauses, a batch size of 500 for bulk persistence, and ids 1 and 2 for AND and OR.
 */
package com.bellalia.util;

import java.util.HashMap;
import java.util.Map;

public class HqlConstant {
	
	public static final String BLANK_STRING = "";
	public static final String HQL_SELECT_CLAUSE = "hqlSelectClause";
	public static final String HQL_WHERE_CLAUSE = "hqlWhereClause";
	public static final String HQL_ORDER_BY_CLUASE = "hqlOrderByClause";
	public static final String HQL_GROUP_BY_CLUASE = "hqlGroupByClause";
	public static final String HQL_HAVING_CLUASE = "hqlHavingClause";
	/**
	 * One HashMap instance is shared by every use of this constant.
	 */
	public static final Map<String,Object> BLANK_CRITERIA = new HashMap<String,Object>();
	public static final int BULK_PERSIST_BATCH_SIZE = 500;
	public static final Integer LOGICAL_AND_ID = new Integer(1);
	public static final Integer LOGICAL_OR_ID = new Integer(2);
	public static final String LOGICAL_ID = "LOGICAL_ID";
}
