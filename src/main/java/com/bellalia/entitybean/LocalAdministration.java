/*
 * Maps the public.local_administration table as a JPA entity with property access. It holds a
 * unique localadmin_code, a required name and free-text detail. It exposes the bridges whose
 * localAdministration property refers to it, as the inverse side of that link. Unlike Amphur, Road
 * and Tumbon it has no gid column.
 */
package com.bellalia.entitybean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Localadministration Entity
 * 
 */
@Entity
@Table(name = "local_administration", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "localadmin_code"))
public class LocalAdministration implements Serializable {

	private int localadminId;
	private String localadminCode;
	private String localadminName;
	private String detail;
	private List<Bridge> bridges = new ArrayList<Bridge>();

	public LocalAdministration() {
	}

	/**
	 * Sets the key and the name, the one other not-null column, leaving the code and detail null
	 * and bridges empty.
	 */
	public LocalAdministration(int localadminId, String localadminName) {
		this.localadminId = localadminId;
		this.localadminName = localadminName;
	}

	public LocalAdministration(int localadminId, String localadminCode, String localadminName, String detail, List<Bridge> bridges) {
		this.localadminId = localadminId;
		this.localadminCode = localadminCode;
		this.localadminName = localadminName;
		this.detail = detail;
		this.bridges = bridges;
	}

	@Id
	@Column(name = "localadmin_id", unique = true, nullable = false)
	public int getLocaladminId() {
		return this.localadminId;
	}

	public void setLocaladminId(int localadminId) {
		this.localadminId = localadminId;
	}

	@Column(name = "localadmin_code", unique = true, length = 30)
	public String getLocaladminCode() {
		return this.localadminCode;
	}

	public void setLocaladminCode(String localadminCode) {
		this.localadminCode = localadminCode;
	}

	@Column(name = "localadmin_name", nullable = false, length = 50)
	public String getLocaladminName() {
		return this.localadminName;
	}

	public void setLocaladminName(String localadminName) {
		this.localadminName = localadminName;
	}

	/**
	 * No length is given, so generated schemas use the provider's default string length.
	 */
	@Column(name = "detail")
	public String getDetail() {
		return this.detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * Cascades all operations, so deleting a local administration deletes each bridge in this
	 * list. Adding a bridge here without calling its setLocalAdministration leaves localadmin_id
	 * unset.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "localAdministration")
	public List<Bridge> getBridges() {
		return this.bridges;
	}

	public void setBridges(List<Bridge> bridges) {
		this.bridges = bridges;
	}

}
