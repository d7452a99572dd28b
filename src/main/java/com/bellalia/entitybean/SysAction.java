/*
 * JPA entity for one row of the sysaction table, holding a generated integer id and an action
 * name.
 */
package com.bellalia.entitybean;

import com.bellalia.module.entitybean.AbstractEntityBean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "sysaction")
public class SysAction extends AbstractEntityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The annotations are on the field, so the provider uses field access. The id stays null on a
	 * new instance until the row is stored.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "actionId")
	private Integer id;

	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
