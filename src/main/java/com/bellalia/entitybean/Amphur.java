/*
 * Maps the public.amphur table as a JPA entity with property access, so the provider reads and
 * writes state through the annotated getters and their setters. Each row points to one Province
 * through province_id and owns the Tumbon rows whose amphur property refers back to it. The list
 * is the inverse side, so amphur_id is written only from Tumbon.setAmphur. amphur_code and gid
 * must each be unique.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Amphur Entity
 * 
 */
@Entity
@Table(name = "amphur", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "gid"), @UniqueConstraint(columnNames = "amphur_code") })
public class Amphur implements Serializable {

	// Primary key, assigned by the caller because no generator is declared; it is 0 until set.
	private int amphurId;
	private Province province;
	private String amphurCode;
	private String amphurName;
	private Integer gid;
	// Starts empty so a new instance can take children without a null check; the six-argument
	// constructor replaces it with whatever list is passed.
	private List<Tumbon> tumbons = new ArrayList<Tumbon>();

	public Amphur() {
	}

	public Amphur(int amphurId, String amphurCode, String amphurName) {
		this.amphurId = amphurId;
		this.amphurCode = amphurCode;
		this.amphurName = amphurName;
	}

	public Amphur(int amphurId, Province province, String amphurCode, String amphurName, Integer gid, List<Tumbon> tumbons) {
		this.amphurId = amphurId;
		this.province = province;
		this.amphurCode = amphurCode;
		this.amphurName = amphurName;
		this.gid = gid;
		this.tumbons = tumbons;
	}

	@Id
	@Column(name = "amphur_id", unique = true, nullable = false)
	public int getAmphurId() {
		return this.amphurId;
	}

	public void setAmphurId(int amphurId) {
		this.amphurId = amphurId;
	}

	// Loaded lazily, so touching the province outside an open persistence context may fail on
	// first access.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "province_id")
	public Province getProvince() {
		return this.province;
	}

	public void setProvince(Province province) {
		this.province = province;
	}

	@Column(name = "amphur_code", unique = true, nullable = false, length = 15)
	public String getAmphurCode() {
		return this.amphurCode;
	}

	public void setAmphurCode(String amphurCode) {
		this.amphurCode = amphurCode;
	}

	@Column(name = "amphur_name", nullable = false, length = 50)
	public String getAmphurName() {
		return this.amphurName;
	}

	public void setAmphurName(String amphurName) {
		this.amphurName = amphurName;
	}

	@Column(name = "gid", unique = true)
	public Integer getGid() {
		return this.gid;
	}

	public void setGid(Integer gid) {
		this.gid = gid;
	}

	// All operations cascade: persisting, merging or removing an Amphur does the same to each
	// Tumbon in this list, and through Tumbon's own cascade reaches their bridges.
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "amphur")
	public List<Tumbon> getTumbons() {
		return this.tumbons;
	}

	public void setTumbons(List<Tumbon> tumbons) {
		this.tumbons = tumbons;
	}

}
