/*
 * Checks the Sys entities through their DAOs. It tests that users, roles, members, modules,
 * actions, operations and accesses link together and read back, that persisting an access also
 * stores its unsaved role, and that the validator refuses bad users and roles. Every test starts
 * from emptied tables. The helpers build valid objects, and operation() saves its module and
 * action before the operation that points at them.
 */
package com.bellalia.spring.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.bellalia.entitybean.SysAccess;
import com.bellalia.entitybean.SysAction;
import com.bellalia.entitybean.SysMember;
import com.bellalia.entitybean.SysModule;
import com.bellalia.entitybean.SysOperation;
import com.bellalia.entitybean.SysRole;
import com.bellalia.entitybean.SysUser;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.validator.InvalidStateException;
import org.junit.Before;
import org.junit.Test;

public class SysEntityDaoTest {

	private final GenericDao<SysUser, String> sysUserDao = DaoContext.bean("sysUserDao");
	private final GenericDao<SysRole, Integer> sysRoleDao = DaoContext.bean("sysRoleDao");
	private final GenericDao<SysMember, Integer> sysMemberDao = DaoContext.bean("sysMemberDao");
	private final GenericDao<SysModule, Integer> sysModuleDao = DaoContext.bean("sysModuleDao");
	private final GenericDao<SysOperation, Integer> sysOperationDao = DaoContext.bean("sysOperationDao");
	private final GenericDao<SysAction, Integer> sysActionDao = DaoContext.bean("sysActionDao");
	private final GenericDao<SysAccess, Integer> sysAccessDao = DaoContext.bean("sysAccessDao");

	@Before
	public void clear() {
		DaoContext.clear();
	}

	/**
	 * Fills every user field with valid text, so a test can break one value and expect only that
	 * property to fail.
	 */
	private SysUser user(String username, String email) {
		SysUser user = new SysUser();
		user.setUsername(username);
		user.setPassword("secret");
		user.setFirstname("Somchai");
		user.setLastname("Jaidee");
		user.setAddress("Bangkok");
		user.setTelephonenumber("021234567");
		user.setEmail(email);
		return user;
	}

	private SysRole role(String name) {
		SysRole role = new SysRole();
		role.setName(name);
		return role;
	}

	/**
	 * Saves the module and the action first, gives the operation the instances that save returned,
	 * and then returns the stored operation.
	 */
	private SysOperation operation() {
		SysModule module = new SysModule();
		module.setDescription("Bridge survey");
		module.setKeyAlias("bridge");
		module.setLabel_alias("Bridges");
		module.setUrl("/bridge/list.seam");
		SysAction action = new SysAction();
		action.setName("edit");
		SysOperation operation = new SysOperation();
		operation.setModule(sysModuleDao.save(module));
		operation.setAction(sysActionDao.save(action));
		return sysOperationDao.save(operation);
	}

	@Test
	public void usersRolesAndPermissionsAreLinked() {
		SysUser user = sysUserDao.save(user("somchai_01", "somchai@example.com"));
		SysRole role = sysRoleDao.save(role("editor"));
		SysMember member = new SysMember();
		member.setUser(user);
		member.setRole(role);
		member = sysMemberDao.save(member);
		SysAccess access = new SysAccess();
		access.setRole(role);
		access.setOperation(operation());
		// The access reuses the saved role. Reading back a member or an access then follows each
		// link to its user, role, action and module.
		access = sysAccessDao.save(access);

		SysMember storedMember = sysMemberDao.get(member.getId());
		assertEquals("somchai_01", storedMember.getUser().getUsername());
		assertEquals("editor", storedMember.getRole().getName());
		SysAccess storedAccess = sysAccessDao.get(access.getId());
		assertEquals("editor", storedAccess.getRole().getName());
		assertEquals("edit", storedAccess.getOperation().getAction().getName());
		assertEquals("bridge", storedAccess.getOperation().getModule().getKeyAlias());
		assertEquals("Bridges", sysModuleDao.getAll().get(0).getLabel_alias());
	}

	@Test
	public void persistingAnAccessPersistsItsNewRole() {
		SysAccess access = new SysAccess();
		access.setOperation(operation());
		access.setRole(role("auditor"));
		// Uses its own session and transaction, so persist stores the access without the DAO. The
		// role was never saved, and the test expects persist to store it too, as the only role in
		// the table.
		Session session = DaoContext.<SessionFactory> bean("sessionFactory").openSession();
		session.beginTransaction();
		session.persist(access);
		session.getTransaction().commit();
		session.close();

		assertEquals("auditor", sysRoleDao.getAll().get(0).getName());
		assertEquals("auditor", sysAccessDao.get(access.getId()).getRole().getName());
	}

	@Test
	public void validatorRefusesInvalidUsersAndRoles() {
		// Each object breaks exactly one value: the username ab, the email text, or the empty role
		// name. Afterwards neither the user nor any role may exist.
		assertRefused(sysUserDao, user("ab", "ab@example.com"), "username");
		assertRefused(sysUserDao, user("somchai", "not-an-email"), "email");
		assertRefused(sysRoleDao, role(""), "name");
		assertFalse(sysUserDao.exists("ab"));
		assertEquals(0, sysRoleDao.getAll().size());
	}

	/**
	 * The save must throw InvalidStateException that lists exactly one invalid value, on the named
	 * property. A save that returns normally fails the test.
	 */
	private <T> void assertRefused(GenericDao<T, ?> dao, T entity, String property) {
		try {
			dao.save(entity);
			fail("saved an invalid " + property);
		} catch (InvalidStateException ex) {
			assertEquals(1, ex.getInvalidValues().length);
			assertEquals(property, ex.getInvalidValues()[0].getPropertyName());
		}
	}
}
