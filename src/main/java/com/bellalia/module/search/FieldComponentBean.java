/*
 * Mutable holder for one search term: a field name and type, a comparison, a value and a joining
 * operator.
 */
package com.bellalia.module.search;

public class FieldComponentBean {

	private String field_name;
	private String field_type;
	/**
	 * Both defaults are padded with spaces, so an unset comparison reads as equality and an unset
	 * operator reads as and.
	 */
	private String condition = " = ";
	private String value;
	private String operator = " and ";

	public String getField_name() {
		return field_name;
	}
	public void setField_name(String field_name) {
		this.field_name = field_name;
	}
	public String getField_type() {
		return field_type;
	}
	public void setField_type(String field_type) {
		this.field_type = field_type;
	}
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}

}
