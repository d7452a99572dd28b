/*
 * Maps the sysuser table with field access, keyed by the username itself rather than a generated
 * number. Hibernate Validator annotations guard the fields. Each message is an expression naming a
 * key in the messages bundle, so the text shown comes from resource files. The members list is the
 * inverse side of SysMember.user.
 */
package com.bellalia.entitybean;

import com.bellalia.module.entitybean.AbstractEntityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.validator.Email;
import org.hibernate.validator.Length;
import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.Pattern;

@Entity
@SequenceGenerator(name = "userdetail_generator", sequenceName = "userdetail_manage", allocationSize = 1)
@Table(name = "sysuser")
public class SysUser extends AbstractEntityBean implements Serializable {

	private static final long serialVersionUID = -6287857381485840721L;

	/**
	 * Assigned by the caller and checked three ways: "ab" fails the 4 to 15 length rule, and
	 * "jo.doe" fails the pattern because the dot is not a word character. The column itself would
	 * hold up to 50.
	 */
	@Id
	@Column(length = 50)
	@NotEmpty(message = "#{messages['alert.edit.notnull']}")
	@Length(min = 4, max = 15, message = "#{messages['alert.edit.username.error.length']}")
	@Pattern(regex = "^\\w*$", message = "#{messages['alert.edit.username.error.pattern']}")
	private String username;

	@NotEmpty(message = "#{messages['alert.edit.notnull']}")
	@Column(nullable = false, length = 50)
	private String password;

	@NotEmpty(message = "#{messages['alert.edit.notnull']}")
	@Column(nullable = false, length = 50)
	private String firstname;

	@NotEmpty(message = "#{messages['alert.edit.notnull']}")
	@Column(nullable = false, length = 50)
	private String lastname;

	@OneToMany(mappedBy = "user")
	private List<SysMember> members = new ArrayList<SysMember>();

	@Email(message = "#{messages['alert.edit.email.error']}")
	private String email;	

	@NotEmpty(message = "#{messages['alert.edit.notnull']}")
	@Column(nullable = false)
	private String address = "";

	@NotEmpty(message = "#{messages['alert.edit.notnull']}")
	@Column(nullable = false, length = 50)
	private String telephonenumber;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return this.address;
	}

	public void setTelephonenumber(String telephonenumber) {
		this.telephonenumber = telephonenumber;
	}

	public String getTelephonenumber() {
		return telephonenumber;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getEmail() {
		return email;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setMembers(List<SysMember> members) {
		this.members = members;
	}

	public List<SysMember> getMembers() {
		return this.members;
	}

}
