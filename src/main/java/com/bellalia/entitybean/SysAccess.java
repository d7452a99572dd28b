/*
 * Joins one SysRole to one SysOperation as a row of the sysaccess table, using field access so the
 * annotated fields, not the getters, carry the mapping.
 */
package com.bellalia.entitybean;

import com.bellalia.module.entitybean.AbstractEntityBean;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "sysaccess")
public class SysAccess extends AbstractEntityBean  implements Serializable{

	private static final long serialVersionUID = 5842366873382643917L;

	/**
	 * Generated by the provider's AUTO strategy, so it stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;
	
	@ManyToOne
	@JoinColumn(name="operationId")
	private SysOperation operation;
	
	/**
	 * Persisting an access also persists a new, unsaved role. The operation has no cascade, so it
	 * must already be stored when the access is flushed.
	 */
	@ManyToOne(cascade=CascadeType.PERSIST)
	@JoinColumn(name="roleId")
	private SysRole role;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setRole(SysRole role) {
		this.role = role;
	}

	public SysRole getRole() {
		return role;
	}

	public void setOperation(SysOperation operation) {
		this.operation = operation;
	}

	public SysOperation getOperation() {
		return operation;
	}

}
