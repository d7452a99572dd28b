/*
 * Maps the sysoperation table with field access, pairing one SysModule with one SysAction and
 * listing the SysAccess rows that grant this operation to roles.
 */
package com.bellalia.entitybean;

import com.bellalia.module.entitybean.AbstractEntityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "sysoperation")
public class SysOperation extends AbstractEntityBean implements Serializable{

	private static final long serialVersionUID = 253659283064223045L;

	/**
	 * Stored in a column named operationId, the same name SysAccess gives its join column to this
	 * table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "operationId")
	private Integer id;

	@ManyToOne
	@JoinColumn(name = "moduleId")
	private SysModule module;

	/**
	 * Neither many-to-one link cascades, so the module and the action must be persisted before an
	 * operation that refers to them is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "actionId")
	private SysAction action;

	@OneToMany(mappedBy = "operation")
	private List<SysAccess> accesses = new ArrayList<SysAccess>();

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setModule(SysModule module) {
		this.module = module;
	}

	public SysModule getModule() {
		return module;
	}

	public void setAction(SysAction action) {
		this.action = action;
	}

	public SysAction getAction() {
		return action;
	}

	public void setAccesses(List<SysAccess> accesses) {
		this.accesses = accesses;
	}

	public List<SysAccess> getAccesses() {
		return accesses;
	}
}
