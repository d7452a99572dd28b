/*
 * Maps the public.road table as a JPA entity with property access, holding a required, unique
 * road_code, an optional name and a unique gid. Its bridges list is the inverse side of
 * Bridge.road, so only that property writes road_id.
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
 * Road Entity
 * 
 */
@Entity
@Table(name = "road", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "road_code"), @UniqueConstraint(columnNames = "gid") })
public class Road implements Serializable {

	private int roadId;
	private String roadCode;
	private String roadName;
	private Integer gid;
	// Starts empty for new instances; the five-argument constructor replaces it with the list
	// passed in, which may be null.
	private List<Bridge> bridges = new ArrayList<Bridge>();

	public Road() {
	}

	// Fills the two values that are required, the key and road_code, leaving the rest null or
	// empty.
	public Road(int roadId, String roadCode) {
		this.roadId = roadId;
		this.roadCode = roadCode;
	}

	public Road(int roadId, String roadCode, String roadName, Integer gid, List<Bridge> bridges) {
		this.roadId = roadId;
		this.roadCode = roadCode;
		this.roadName = roadName;
		this.gid = gid;
		this.bridges = bridges;
	}

	@Id
	@Column(name = "road_id", unique = true, nullable = false)
	public int getRoadId() {
		return this.roadId;
	}

	public void setRoadId(int roadId) {
		this.roadId = roadId;
	}

	@Column(name = "road_code", unique = true, nullable = false, length = 30)
	public String getRoadCode() {
		return this.roadCode;
	}

	public void setRoadCode(String roadCode) {
		this.roadCode = roadCode;
	}

	@Column(name = "road_name", length = 50)
	public String getRoadName() {
		return this.roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	@Column(name = "gid", unique = true)
	public Integer getGid() {
		return this.gid;
	}

	public void setGid(Integer gid) {
		this.gid = gid;
	}

	// Cascades all operations and loads lazily. Removing a Road removes its bridges, and reading
	// the list outside an open session may fail on first access.
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "road")
	public List<Bridge> getBridges() {
		return this.bridges;
	}

	public void setBridges(List<Bridge> bridges) {
		this.bridges = bridges;
	}

}
