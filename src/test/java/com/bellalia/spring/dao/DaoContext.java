package com.bellalia.spring.dao;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The Spring context of applicationContext.xml, made once for the whole test run.
 */
public class DaoContext {

	private static ClassPathXmlApplicationContext context;

	@SuppressWarnings("unchecked")
	public static synchronized <T> T bean(String name) {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		return (T) context.getBean(name);
	}

	/** Empties every table the entities map. */
	public static void clear() {
		new JdbcTemplate(DaoContext.<DataSource> bean("dataSource")).execute("truncate bridge, tumbon, amphur, province, road,"
				+ " local_administration, sysaccess, sysmember, sysoperation, sysaction, sysmodule, sysrole, sysuser");
	}
}
