/*
 * JPA entity for one row of the public.province table, holding a numeric id and a name.
 */
package com.bellalia.entitybean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Province Entity
 * 
 */
@Entity
@Table(name = "province", schema = "public")
public class Province implements Serializable {

	private int provinceId;
	private String provinceName;

	public Province() {
	}

	public Province(int provinceId, String provinceName) {
		this.provinceId = provinceId;
		this.provinceName = provinceName;
	}

	/**
	 * Annotations sit on the getters, so the provider reads and writes state through these
	 * accessors. The id is not generated, so the caller must set it, as the two-argument
	 * constructor does.
	 */
	@Id
	@Column(name = "province_id", unique = true, nullable = false)
	public int getProvinceId() {
		return this.provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	@Column(name = "province_name")
	public String getProvinceName() {
		return this.provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

}
