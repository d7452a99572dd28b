/*
 * Maps the sysrole table with field access: a named role with an optional description, the
 * SysAccess rows giving it operations and the SysMember rows linking it to users. Both lists are
 * inverse sides with no cascade, so their foreign keys are written from SysAccess and SysMember.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.validator.NotEmpty;

/**
 * SysRole Entity
 */
@Entity
@Table(name = "sysrole")
@SequenceGenerator(name = "role_generator", sequenceName = "role_seq", allocationSize = 1)
public class SysRole extends AbstractEntityBean implements Serializable {

	private static final long serialVersionUID = 2626018310778205135L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	/**
	 * Hibernate Validator rejects an empty string here as well as null, which the not-null column
	 * alone would not catch.
	 */
	@NotEmpty
	@Column(nullable = false, length = 50)
	private String name;
	
	/**
	 * Has no column annotation, so it maps to a nullable column with default settings.
	 */
	private String description;

	@OneToMany(mappedBy = "role")
	private List<SysAccess> accesses = new ArrayList<SysAccess>();

	@OneToMany(mappedBy = "role")
	private List<SysMember> members = new ArrayList<SysMember>();

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setAccesses(List<SysAccess> accesses) {
		this.accesses = accesses;
	}

	public List<SysAccess> getAccesses() {
		return this.accesses;
	}

	public void setMembers(List<SysMember> members) {
		this.members = members;
	}

	public List<SysMember> getMembers() {
		return members;
	}
}
