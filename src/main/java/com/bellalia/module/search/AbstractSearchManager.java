/*
 * Turns request search parameters into an HQL query string. getParamRequest gathers five
 * parameters, manageMap converts each key containing SearchUtil.SEARCH into a numbered
 * FieldComponentBean, and getHsql joins a from clause, getCriteriaWhere over those beans and
 * getCriteriaOrder over mapOrder. mapOrder is the only instance state and must be set through
 * setMapOrder beforehand. Refused columns, numbers, operators or conditions throw
 * IllegalArgumentException via allowed.
 */
package com.bellalia.module.search;

import com.bellalia.util.SearchUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class AbstractSearchManager {
	
	/**
	 * The leading space lets it follow the class name in the from clause and separates each column
	 * reference from the text before it.
	 */
	private static String ALIAS = " themaster";
	/**
	 * Keys must run from 1 to size without gaps, because getCriteriaOrder looks each one up by
	 * position.
	 */
	Map<Integer, OrderByComponentBean> mapOrder;
	// Operators and conditions a search may name; anything else is refused.
	private static final List<String> OPERATORS = Arrays.asList("and", "or", "and not", "or not");
	private static final List<String> CONDITIONS = Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=", "like", "not like");
	
	/**
	 * Absent parameters become empty strings, not null.
	 */
	public Map<String, String> getParamRequest(HttpServletRequest request){
		Map<String, String> mapSearch = new HashMap<String, String>();
		mapSearch.put(SearchUtil.SEARCH_1, request.getParameter(SearchUtil.SEARCH_1) == null ?"":request.getParameter(SearchUtil.SEARCH_1).trim());
		mapSearch.put(SearchUtil.SEARCH_2, request.getParameter(SearchUtil.SEARCH_2) == null ?"":request.getParameter(SearchUtil.SEARCH_2).trim());
		mapSearch.put(SearchUtil.VALUE_1, request.getParameter(SearchUtil.VALUE_1) == null ?"":request.getParameter(SearchUtil.VALUE_1).trim());
		mapSearch.put(SearchUtil.VALUE_2, request.getParameter(SearchUtil.VALUE_2) == null ?"":request.getParameter(SearchUtil.VALUE_2).trim());
		mapSearch.put(SearchUtil.OPERATOR_1, request.getParameter(SearchUtil.OPERATOR_1) == null ?"":request.getParameter(SearchUtil.OPERATOR_1).trim());	
		
		return mapSearch;
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Object> manageMap(Map<String, String> mapSearch){
		Set key = mapSearch.keySet();
		Object[] arr_key = key.toArray();
		
		Map<String, Object> whereMap = new HashMap<String, Object>();
		
		int counter =1;
		
		String srch_val = null;
		String field = null;
		String val = null;
		String value = null;
		String[] splt = null;
		String fcolumn = null;	
		
		for(int i=0; i < arr_key.length; i++){
			// a search entry holds "column:type"; its value, operator and condition share the same key prefix
			if(arr_key[i].toString().indexOf(SearchUtil.SEARCH) > -1){
				FieldComponentBean fieldbean = new FieldComponentBean();

				field = arr_key[i].toString();	
				srch_val = mapSearch.get(field);
				// Cuts SEARCH's length off the end of the key, so prefix + SEARCH yields prefix,
				// and the value is then read under prefix + VALUE.
				field = field.substring(0, field.length() - SearchUtil.SEARCH.length());
				val = field + SearchUtil.VALUE;
				value = mapSearch.get(val);
				
				// Without a colon the bean gets no name, type or value, but it is still added.
				if (srch_val.indexOf(":")>-1){
					splt = srch_val.split(":");
					fcolumn = ALIAS + "." + allowed(splt[0], splt[0].matches("\\w+(\\.\\w+)*"));
					fieldbean.setField_name(fcolumn);
						if(SearchUtil.TYPE_STRING.equals(splt[1])){
							fieldbean.setField_type(SearchUtil.TYPE_STRING);
							fieldbean.setCondition(" LIKE ");
							// Quotes are doubled, so O'Neil becomes '%O''Neil%'.
							fieldbean.setValue("'%" + value.replace("'", "''") + "%'");
						}else if(SearchUtil.TYPE_DATE.equals(splt[1])){
							fieldbean.setField_type(SearchUtil.TYPE_DATE);
							fieldbean.setValue("'" + value.replace("'", "''") + "'");						
						}else{
							fieldbean.setField_type(SearchUtil.TYPE_NUMBER);
							// The value is trimmed only for the check: -12.5 passes, while 1e3 or
							// an empty string throws.
							fieldbean.setValue(allowed(value, value.trim().matches("-?\\d+(\\.\\d+)?")));							
						}					
				}
				
				if(mapSearch.get(field + SearchUtil.OPERATER) != null){
					String operator = mapSearch.get(field + SearchUtil.OPERATER);
					// Matched case-insensitively after trimming, yet stored exactly as sent.
					fieldbean.setOperator(allowed(operator, OPERATORS.contains(operator.trim().toLowerCase())));
				}
				
				if(mapSearch.get(field + SearchUtil.CONDITION) != null){
					String condition = mapSearch.get(field + SearchUtil.CONDITION);
					fieldbean.setCondition(allowed(condition, CONDITIONS.contains(condition.trim().toLowerCase())));
				}

				// Keys "1" to n are what getCriteriaWhere reads back, in that order.
				whereMap.put(String.valueOf(counter), fieldbean);
				counter++;
			}
		}	
		return whereMap;
	}
	
	private static String allowed(String text, boolean isAllowed) {
		if (!isAllowed) {
			throw new IllegalArgumentException("Not allowed in a search: " + text);
		}
		return text;
	}
	
	/**
	 * One bean holding "and", " themaster.name", " LIKE " and "'%ab%'" gives "  where 1=1 and
	 * themaster.name LIKE '%ab%'". A null or empty map gives a single space.
	 */
	public String getCriteriaWhere(Map<String, Object> whereMap){
		String criteria = " ";
		Boolean insertFirstTime = false;
		if((whereMap != null)&& (whereMap.size()>0)){
			criteria = criteria + " where 1=1 ";		
			for(int j=0; j < whereMap.size(); j++){
				FieldComponentBean fbean = (FieldComponentBean)whereMap.get(String.valueOf(j+1));
				
				criteria = criteria + fbean.getOperator();
				criteria = criteria + fbean.getField_name();
				criteria = criteria + fbean.getCondition();
				criteria = criteria + fbean.getValue();
			}
		}
		return criteria;
	}
	
	/**
	 * Uses the runtime class name of the instance, so a com.x.Foo object gives "from com.x.Foo
	 * themaster".
	 */
	public String getCriteriaFrom(Object clazz){
		String criteria = "from ";
		criteria = criteria + clazz.getClass().getName() + ALIAS;
		return criteria;
	}
	
	/**
	 * Each entry adds alias.field, then sort, then ", ", and the last separator is cut off.
	 */
	public String getCriteriaOrder(){
		String criteria = " ";
		if(mapOrder != null){
			criteria = criteria + " order by ";		
			for(int i=1;i <= mapOrder.size();i++){
				OrderByComponentBean order = mapOrder.get(i);
				criteria = criteria + ALIAS + "." + order.getOrderfield() + " " + order.getSort();
				criteria = criteria + ", ";
			}
			
			if(criteria.endsWith(", ")){
				criteria = criteria.substring(0, criteria.length()-2);
			}
		}
		return criteria;
	}
	
	/**
	 * Validation exceptions from manageMap propagate before any order clause is built. The
	 * finished query is also printed to standard output.
	 */
	public String getHsql(Object clazz, Map<String, String> mapSearch){
		String hsql = "";
		hsql = getCriteriaFrom(clazz);
		hsql = hsql + getCriteriaWhere(manageMap(mapSearch));
		hsql = hsql + getCriteriaOrder();
		System.out.println(hsql);
		return hsql;
	}

	public Map<Integer, OrderByComponentBean> getMapOrder() {
		return mapOrder;
	}

	public void setMapOrder(Map<Integer, OrderByComponentBean> mapOrder) {
		this.mapOrder = mapOrder;
	}
}
