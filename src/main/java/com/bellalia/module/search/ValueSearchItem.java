/*
 * Holds one search field name and its value together with a SearchType and a FormatType. All four
 * are set by the constructor and can be replaced through setters.
 */
package com.bellalia.module.search;

import com.bellalia.util.FormatType;
import com.bellalia.util.SearchType;

public class ValueSearchItem {

	private String fieldSearch;
	private String valueSearch;
	private SearchType searchType;
	private FormatType formatType;
	
	/**
	 * Arguments are stored as given, without checks, so any of them may be null.
	 */
	public ValueSearchItem(String fieldSearch, String valueSearch, SearchType searchType, FormatType formatType){
		this.fieldSearch = fieldSearch;
		this.valueSearch = valueSearch;
		this.searchType = searchType;
		this.formatType = formatType;
	}
	
	public String getFieldSearch() {
		return fieldSearch;
	}
	public void setFieldSearch(String fieldSearch) {
		this.fieldSearch = fieldSearch;
	}
	
	public String getValueSearch() {
		return valueSearch;
	}
	public void setValueSearch(String valueSearch) {
		this.valueSearch = valueSearch;
	}
	
	public SearchType getSearchType() {
		return searchType;
	}
	public void setSearchType(SearchType searchType) {
		this.searchType = searchType;
	}

	public FormatType getFormatType() {
		return formatType;
	}

	public void setFormatType(FormatType formatType) {
		this.formatType = formatType;
	}
	
	
}
