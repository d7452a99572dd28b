/*
 * Maps the public.tumbon table as a JPA entity with property access, sitting between Amphur and
 * Bridge. Each row points to one Amphur through amphur_id and owns the bridges whose tumbon
 * property refers to it. Unlike the other codes here, tumbon_code is an Integer; it and gid are
 * unique but nullable.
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
 * Tumbon Entity
 * 
 */
@Entity
@Table(name = "tumbon", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "tumbon_code"), @UniqueConstraint(columnNames = "gid") })
public class Tumbon implements Serializable {

	// Primary key, assigned by the caller; the one-argument constructor makes an instance carrying
	// only this id.
	private int tumbonId;
	private Amphur amphur;
	private Integer tumbonCode;
	private String tumbonName;
	private Integer gid;
	private List<Bridge> bridges = new ArrayList<Bridge>();

	public Tumbon() {
	}

	public Tumbon(int tumbonId) {
		this.tumbonId = tumbonId;
	}

	public Tumbon(int tumbonId, Amphur amphur, Integer tumbonCode, String tumbonName, Integer gid, List<Bridge> bridges) {
		this.tumbonId = tumbonId;
		this.amphur = amphur;
		this.tumbonCode = tumbonCode;
		this.tumbonName = tumbonName;
		this.gid = gid;
		this.bridges = bridges;
	}

	@Id
	@Column(name = "tumbon_id", unique = true, nullable = false)
	public int getTumbonId() {
		return this.tumbonId;
	}

	public void setTumbonId(int tumbonId) {
		this.tumbonId = tumbonId;
	}

	// Owning side of the Amphur link: adding this Tumbon to Amphur.getTumbons() alone does not
	// fill amphur_id, so setAmphur must be called.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "amphur_id")
	public Amphur getAmphur() {
		return this.amphur;
	}

	public void setAmphur(Amphur amphur) {
		this.amphur = amphur;
	}

	@Column(name = "tumbon_code", unique = true)
	public Integer getTumbonCode() {
		return this.tumbonCode;
	}

	public void setTumbonCode(Integer tumbonCode) {
		this.tumbonCode = tumbonCode;
	}

	@Column(name = "tumbon_name", length = 100)
	public String getTumbonName() {
		return this.tumbonName;
	}

	public void setTumbonName(String tumbonName) {
		this.tumbonName = tumbonName;
	}

	@Column(name = "gid", unique = true)
	public Integer getGid() {
		return this.gid;
	}

	public void setGid(Integer gid) {
		this.gid = gid;
	}

	// Cascades all operations, so removing a Tumbon removes its bridges. A Tumbon removed through
	// its Amphur's cascade takes its bridges with it.
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "tumbon")
	public List<Bridge> getBridges() {
		return this.bridges;
	}

	public void setBridges(List<Bridge> bridges) {
		this.bridges = bridges;
	}

}
