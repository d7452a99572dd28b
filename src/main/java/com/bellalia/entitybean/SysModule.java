/*
 * Maps the sysmodule table with field access. It describes a module by a description, key alias,
 * label alias and URL, each required, and lists the SysOperation rows whose module field points to
 * it. Unlike SysAccess, SysOperation, SysRole and SysUser, it does not extend AbstractEntityBean.
 */
package com.bellalia.entitybean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "sysmodule")
public class SysModule implements Serializable{

	private static final long serialVersionUID = 7219070902211098254L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	@Column(name = "description", length = 100, nullable = false)
	private String description;
	
	@Column(name = "key_alias", length = 20, nullable = false)
	private String keyAlias;
	
	/**
	 * The field and its accessors keep the underscore, so queries must name this property
	 * label_alias, which is also the column name.
	 */
	@Column(name = "label_alias", length = 30, nullable = false)
	private String label_alias;

	@Column(name = "url", length = 100, nullable = false)
	private String url;

	/**
	 * Inverse side with no cascade: saving or deleting a module leaves its operations untouched,
	 * and moduleId is written only through SysOperation.setModule.
	 */
	@OneToMany(mappedBy = "module")
	private List<SysOperation> operations = new ArrayList<SysOperation>();

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setKeyAlias(String keyAlias) {
		this.keyAlias = keyAlias;
	}

	public String getKeyAlias() {
		return keyAlias;
	}

	public void setOperations(List<SysOperation> operations) {
		this.operations = operations;
	}

	public List<SysOperation> getOperations() {
		return operations;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setLabel_alias(String label_alias) {
		this.label_alias = label_alias;
	}

	public String getLabel_alias() {
		return label_alias;
	}

}
