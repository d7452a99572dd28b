/*
 * Holds one order-by entry: getCriteriaOrder appends orderfield after the alias and appends sort
 * right after it.
 */
package com.bellalia.module.search;

public class OrderByComponentBean {

	private int index = 0;
	private String orderfield = "";
	/**
	 * The spaces around asc matter because sort is concatenated verbatim. index is not read when
	 * the clause is built.
	 */
	private String sort = " asc ";
	
	public OrderByComponentBean(int index, String orderfield, String sort){
		this.index = index;
		this.orderfield = orderfield;
		this.sort = sort;
	}
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getOrderfield() {
		return orderfield;
	}
	public void setOrderfield(String orderfield) {
		this.orderfield = orderfield;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	
}
