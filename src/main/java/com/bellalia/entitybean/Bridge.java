/*
 * Maps the public.bridge table as a JPA entity with property access, read and written through the
 * annotated getters. A Bridge is the owning side of three lazy many-to-one links, road_id,
 * tumbon_id and localadmin_id, so setting those properties is what stores the foreign keys. Each
 * parent's bridges list mirrors them only when the application keeps both sides in step.
 * bridge_code and gid are unique, and apart from the key no column here is declared not-null.
 */
package com.bellalia.entitybean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "bridge", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "gid"), @UniqueConstraint(columnNames = "bridge_code") })
public class Bridge implements Serializable {

	// Primary key, assigned by the caller because no generator is declared.
	private int bridgeId;
	private Road road;
	private Tumbon tumbon;
	private String bridgeCode;
	private String bridgrName;
	private Integer gid;
	private LocalAdministration localAdministration;
	private String typePlan;
	private String kmNum;
	private String munici;
	

	public Bridge() {
	}

	public Bridge(int bridgeId) {
		this.bridgeId = bridgeId;
	}

	public Bridge(int bridgeId, Road road, Tumbon tumbon, String bridgeCode, String bridgrName, Integer gid, LocalAdministration localAdministration, String typePlan, String kmNum, String munici) {
		this.bridgeId = bridgeId;
		this.road = road;
		this.tumbon = tumbon;
		this.bridgeCode = bridgeCode;
		this.bridgrName = bridgrName;
		this.gid = gid;
		this.localAdministration = localAdministration;
		this.typePlan = typePlan;
		this.kmNum = kmNum;
		this.munici = munici;
	}

	@Id
	@Column(name = "bridge_id", unique = true, nullable = false)
	public int getBridgeId() {
		return this.bridgeId;
	}

	public void setBridgeId(int bridgeId) {
		this.bridgeId = bridgeId;
	}

	// Road, Tumbon and LocalAdministration each cascade all operations to their bridges, so
	// removing any one parent removes every bridge that points at it, even while the other two
	// parents remain.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "road_id")
	public Road getRoad() {
		return this.road;
	}

	public void setRoad(Road road) {
		this.road = road;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "tumbon_id")
	public Tumbon getTumbon() {
		return this.tumbon;
	}

	public void setTumbon(Tumbon tumbon) {
		this.tumbon = tumbon;
	}

	@Column(name = "bridge_code", unique = true, length = 30)
	public String getBridgeCode() {
		return this.bridgeCode;
	}

	public void setBridgeCode(String bridgeCode) {
		this.bridgeCode = bridgeCode;
	}

	// The property and the column are both spelled bridgr; under property access, renaming this
	// getter changes the property name that queries use, while the column stays bridgr_name.
	@Column(name = "bridgr_name", length = 50)
	public String getBridgrName() {
		return this.bridgrName;
	}

	public void setBridgrName(String bridgrName) {
		this.bridgrName = bridgrName;
	}

	@Column(name = "gid", unique = true)
	public Integer getGid() {
		return this.gid;
	}

	public void setGid(Integer gid) {
		this.gid = gid;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "localadmin_id")
	public LocalAdministration getLocalAdministration() {
		return this.localAdministration;
	}

	public void setLocalAdministration(LocalAdministration localAdministration) {
		this.localAdministration = localAdministration;
	}

	@Column(name = "type_plan", length = 30)
	public String getTypePlan() {
		return this.typePlan;
	}

	public void setTypePlan(String typePlan) {
		this.typePlan = typePlan;
	}

	// Has no mapping annotation, yet under property access this getter and setter pair is still
	// persistent with default column settings. The same holds for getMunici below.
	public String getKmNum() {
		return this.kmNum;
	}

	public void setKmNum(String kmNum) {
		this.kmNum = kmNum;
	}

	public String getMunici() {
		return this.munici;
	}

	public void setMunici(String munici) {
		this.munici = munici;
	}

}
