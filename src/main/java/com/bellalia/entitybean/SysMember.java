/*
 * JPA entity for one row of the sysmember table: a generated id plus two many-to-one links, each
 * pointing at one stored row.
 */
package com.bellalia.entitybean;

import com.bellalia.module.entitybean.AbstractEntityBean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Links one user to one role.
 */
@Entity
@Table(name = "sysmember")
public class SysMember extends AbstractEntityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	/**
	 * Neither link declares a cascade, and SysEntityDaoTest saves the user and the role before it
	 * saves the member that points at them.
	 */
	@ManyToOne
	@JoinColumn(name = "roleId")
	private SysRole role;

	@ManyToOne
	@JoinColumn(name = "username")
	private SysUser user;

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

	public void setUser(SysUser user) {
		this.user = user;
	}

	public SysUser getUser() {
		return user;
	}

}
