/*
 * Mutable holder of an id, an orgcName and an amphId, all null until set. OrgcBeanService returns
 * arrays of it and accepts such arrays for saving.
 */
package com.bellalia.remote.bean;

public class OrgcBean {

	private Integer id;
	private String orgcName;
	private Integer amphId;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getOrgcName() {
		return orgcName;
	}
	public void setOrgcName(String orgcName) {
		this.orgcName = orgcName;
	}
	public Integer getAmphId() {
		return amphId;
	}
	public void setAmphId(Integer amphId) {
		this.amphId = amphId;
	}
	
}
