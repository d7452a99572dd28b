/*
 * Provides a generic Hibernate data access object on top of Spring's HibernateDaoSupport, bound to
 * one entity class given to the constructor. Simple lookups and writes go through the
 * HibernateTemplate, and the bulk and condition-based queries run inside HibernateCallback blocks.
 * The ordering, paging and count helpers instead open a session with getSession. findByConditions
 * and countByConditions build HQL from string fragments that the caller puts in a criteria map.
 * They then call the fillQueryParameter hook, which a subclass overrides to bind whatever
 * placeholders those fragments contain. A SessionFactory must be set on the superclass before any
 * method runs.
 */
package com.bellalia.spring.dao.impl;

import com.bellalia.spring.dao.GenericDao;
import com.bellalia.util.HqlConstant;
import com.bellalia.util.SQLCommandType;
import com.bellalia.util.ValueTypeHelper;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.CacheMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class GenericDaoImpl<T, PK extends Serializable> extends HibernateDaoSupport implements GenericDao<T, PK> {

	/**
	 * Fixed at construction. Its fully qualified name is the HQL entity name in every query built
	 * here, and it is the class passed to get and loadAll.
	 */
	private Class<T> persistentClass;

	/**
	 * Returns the hqlSelectClause fragment, or an empty string when it is missing or empty. An
	 * empty select makes the HQL start at from, so Hibernate returns whole entities. A non-String
	 * value under the key throws ClassCastException.
	 */
	protected String createSelectClause(Map<String, Object> criteria) {
		String selectClause = (String) criteria.get("hqlSelectClause");
		if (ValueTypeHelper.isEmptyValue(selectClause)) {
			selectClause = "";
		}
		return selectClause;
	}

	/**
	 * Ignores criteria. The name is padded with spaces on both sides so the surrounding fragments
	 * don't run into it; for example, class com.x.Amphur gives " from com.x.Amphur ".
	 */
	protected String createFromClause(Map<String, Object> criteria) {
		StringBuilder fromClause = new StringBuilder();
		fromClause.append(" from ");
		fromClause.append(this.persistentClass.getName());
		fromClause.append(" ");
		return fromClause.toString();
	}

	/**
	 * The fragment is used verbatim, so it must begin with its own where keyword and leading
	 * space; no keyword is added here. The same rule holds for the group by, having and order by
	 * fragments below.
	 */
	protected String createWhereClause(Map<String, Object> criteria) {
		String whereClause = (String) criteria.get("hqlWhereClause");
		if (ValueTypeHelper.isEmptyValue(whereClause)) {
			whereClause = "";
		}
		return whereClause;
	}

	protected String createOrderByClause(Map<String, Object> criteria) {
		String orderByClause = (String) criteria.get("hqlOrderByClause");
		if (ValueTypeHelper.isEmptyValue(orderByClause)) {
			orderByClause = "";
		}
		return orderByClause;
	}

	protected String createGroupByClause(Map<String, Object> criteria) {
		String groupByClause = (String) criteria.get("hqlGroupByClause");
		if (ValueTypeHelper.isEmptyValue(groupByClause)) {
			groupByClause = "";
		}
		return groupByClause;
	}

	protected String createHavingClause(Map<String, Object> criteria) {
		String havingClause = (String) criteria.get("hqlHavingClause");
		if (ValueTypeHelper.isEmptyValue(havingClause)) {
			havingClause = "";
		}
		return havingClause;
	}

	// Hook for subclasses to bind query parameters; does nothing by default.
	protected void fillQueryParameter(Query query, Map<String, Object> criteria) {
	}

	/**
	 * persistentClass must be non-null, since every query dereferences it.
	 */
	public GenericDaoImpl(final Class<T> persistentClass) {
		super();
		this.persistentClass = persistentClass;
	}

	@SuppressWarnings("unchecked")
	public List<T> getAll() {
		// Loads every row of the entity with no ordering and no paging.
		return this.getHibernateTemplate().loadAll(this.persistentClass);
	}

	@SuppressWarnings("unchecked")
	public T get(final PK id) {
		T entity = (T) this.getHibernateTemplate().get(this.persistentClass, id);
		return entity;
	}

	/**
	 * Loads the full entity rather than running a count; a null result means no row exists for the
	 * id.
	 */
	public boolean exists(PK id) {
		T entity = (T) this.getHibernateTemplate().get(this.persistentClass, id);
		if (entity != null)
			return true;

		return false;
	}

	@Transactional(readOnly = false)
	public T save(final T object) {
		// merge copies state onto a persistent instance and returns that instance, not the
		// argument. Callers must keep the returned object, because the one they passed in stays
		// detached.
		return (T) this.getHibernateTemplate().merge(object);
	}

	@Transactional(readOnly = false)
	public void remove(final T object) {
		this.getHibernateTemplate().delete(object);
	}

	@Transactional(readOnly = false)
	public void update(final T objects) {
		// Also uses merge, but discards its result, so both detached and new objects are accepted.
		this.getHibernateTemplate().merge(objects);
	}

	/*
	 * Bulk Save Method it's should be get more performance on save record
	 * on one transactional method.
	 * 
	 * @Format Collection
	 */
	public void bulkSave(final Collection<T> persistences) {
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {

				// CacheMode.IGNORE keeps these saves from reading or writing the second-level
				// cache.
				session.setCacheMode(CacheMode.IGNORE);
				int i = 0;
				for (T persistence : persistences) {
					session.save(persistence);
					i++;
					// Flushes the pending inserts and empties the first-level cache after every
					// BULK_PERSIST_BATCH_SIZE saves, which keeps session memory bounded. With an
					// example size of 50 and 120 items, flushes happen after item 50 and item 100,
					// and the final flush below writes the last 20.
					if (i % HqlConstant.BULK_PERSIST_BATCH_SIZE == 0) {
						session.flush();
						session.clear();
					}
				}
				// Writes the final partial batch. The clear detaches every saved object, so later
				// changes to those objects are not tracked.
				session.flush();
				session.clear();
				return null;
			}
		});
	}

	/*
	 * Bulk Update Method it's should be get more performance on save record
	 * on one transactional method.
	 * 
	 * @Format Collection
	 */
	public void bulkUpdate(final Collection<T> persistences) {
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				session.setCacheMode(CacheMode.IGNORE);
				int i = 0;
				for (T persistence : persistences) {
					// update reattaches each object by its identifier, so every element must
					// already have an id. Clearing per batch keeps the session from holding two
					// instances with the same id.
					session.update(persistence);
					i++;
					if (i % HqlConstant.BULK_PERSIST_BATCH_SIZE == 0) {
						session.flush();
						session.clear();
					}
				}
				session.flush();
				session.clear();
				return null;
			}
		});
	}

	@Transactional(readOnly = false)
	public void delete(T persistence) {
		this.getHibernateTemplate().delete(persistence);
	}

	public void deleteAll(Collection<T> persistences) {
		this.getHibernateTemplate().deleteAll(persistences);
	}

	@SuppressWarnings("unchecked")
	public T findByPrimaryKey(PK pk) {
		return (T) this.getHibernateTemplate().get(persistentClass, pk);
	}

	/**
	 * Uses only the from and where fragments and ignores the select, group, having and order keys.
	 * The where placeholders are bound by the same fillQueryParameter hook used for finds.
	 */
	public Long countByConditions(final Map<String, Object> criteria) {
		return (Long) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						StringBuilder hqlStatement = new StringBuilder();
						hqlStatement.append(" select count(*) ");
						hqlStatement.append(createFromClause(criteria));
						hqlStatement.append(createWhereClause(criteria));
						Query query = session.createQuery(hqlStatement
								.toString());
						fillQueryParameter(query, criteria);
						// An HQL count(*) yields a Long, which matches the return type.
						Long size = (Long) query.uniqueResult();
						return size;
					}
				});
	}

	@SuppressWarnings("unchecked")
	public List<T> findByConditions(final Map<String, Object> criteria,
			final int firstResultIndex, final int maxResults) {
		return (List<T>) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						StringBuilder hqlStatement = new StringBuilder();
						hqlStatement.append(createSelectClause(criteria));
						hqlStatement.append(createFromClause(criteria));
						hqlStatement.append(createWhereClause(criteria));
						hqlStatement.append(createGroupByClause(criteria));
						hqlStatement.append(createHavingClause(criteria));
						hqlStatement.append(createOrderByClause(criteria));
						Query query = session.createQuery(hqlStatement
								.toString());
						// Paging applies only when both values are valid, for example (0,20) for
						// the first page or (20,20) for the second. The -1,-1 passed by the
						// overload turns paging off.
						if (firstResultIndex >= 0 && maxResults > 0) {
							query.setFirstResult(firstResultIndex);
							query.setMaxResults(maxResults);
						}

						fillQueryParameter(query, criteria);
						return query.list();
					}
				});
	}

	@SuppressWarnings("unchecked")
	public List<T> findByConditions(final Map<String, Object> criteria) {
		// Passes -1 for both values to fetch every matching row.
		return this.findByConditions(criteria, -1, -1);
	}

	@Transactional(readOnly = false)
	public void saveOrUpdate(T persistence) {
		// Hibernate decides between insert and update from the object's identifier.
		this.getHibernateTemplate().saveOrUpdate(persistence);
	}

	@SuppressWarnings("unchecked")
	public List<T> bulkSaveAndGetId(final Collection<T> persistences) {
		// Filled from inside the callback; it is final so the anonymous class can capture it.
		final List<T> idReturns = new ArrayList<T>();
		this.getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {

				session.setCacheMode(CacheMode.IGNORE);
				int i = 0;
				for (T persistence : persistences) {
					// save returns the generated identifier. get then returns the instance the
					// session already holds, so each list entry carries its id. Entries are
					// detached once a batch is cleared.
					Serializable ser = session.save(persistence);
					Object obj = session.get(
							persistentClass.getName(), ser);
					idReturns.add((T) obj);
					i++;
					if (i % HqlConstant.BULK_PERSIST_BATCH_SIZE == 0) {
						session.flush();
						session.clear();
					}
				}
				session.flush();
				session.clear();
				return null;
			}
		});
		return idReturns;
	}
	
	@SuppressWarnings("unchecked")
	public List<T> getByLikeField(String fieldSearch, String value) {
		StringBuilder query = new StringBuilder();
		query.append("from ");
		query.append(persistentClass.getName());
		query.append(" p");
		query.append(" where p.");
		query.append(fieldSearch);
		// One positional parameter; the value is wrapped in % on both sides, so "abc" matches any
		// field containing abc. fieldSearch is a property path on the alias p.
		query.append(" like ?");
		List<T> objs = (List<T>) this.getHibernateTemplate().find(
				query.toString(), "%" + value + "%");
		return objs;
	}

	public List<T> findByMultiId(List<PK> objIds) {
		List<T> listReturn = new ArrayList<T>();
		try {
			// One get per id, in input order. An id with no row adds a null entry, so the result
			// always has the same size as the input.
			for (Object obj : objIds) {
				T instance = (T) this.getHibernateTemplate().get(
						persistentClass, (Serializable) obj);
				listReturn.add(instance);
			}
		} catch (RuntimeException re) {
			throw re;
		}
		return listReturn;
	}

	@SuppressWarnings("unchecked")
	public List<T> getAll(String fieldOrder, SQLCommandType commandType) {
		StringBuilder query = new StringBuilder();
		query.append("from ").append(persistentClass.getName());
		// fieldOrder is a property on the alias model. A commandType other than ASC or DESC adds
		// no direction, which sorts ascending.
		query.append(" model order by model.").append(fieldOrder);
		if (commandType == SQLCommandType.ASC) {
			query.append(" asc  ");
		} else if (commandType == SQLCommandType.DESC) {
			query.append(" desc ");
		}
		Query q = this.getSession().createQuery(query.toString());
		return (List<T>) q.list();
	}

	@SuppressWarnings("unchecked")
	public List<T> getByLimitAndOffset(String sql, Integer limit,
			Integer offsets, String fieldCriteria, SQLCommandType commandType) {
		// sql must alias the entity as model for the appended order by to resolve. When
		// fieldCriteria is given, commandType must be non-null; any value other than DESC sorts
		// ascending.
		String query = sql;
		if (fieldCriteria != null && !"".equals(fieldCriteria)) {
			query += " order by model." + fieldCriteria + " ";
			if (commandType.equals(SQLCommandType.DESC)) {
				query += " desc ";
			} else {
				query += " asc ";
			}
		}
		Query q = this.getSession().createQuery(query);
		// limit and offsets are unboxed here, so both must be non-null.
		return (List<T>) q.setMaxResults(limit).setFirstResult(offsets).list();
	}

	@SuppressWarnings("unchecked")
	public List<Object[]> getDataByNativeSql(String sql, Integer limit,
			Integer offsets, String fieldCriteria, SQLCommandType commandType) {
		// sql is native SQL, and fieldCriteria is a raw column expression with no alias added.
		String query = sql;
		if (fieldCriteria != null && !"".equals(fieldCriteria)) {
			query += " order by " + fieldCriteria + " ";
			if (commandType.equals(SQLCommandType.DESC)) {
				query += " desc ";
			} else {
				query += " asc ";
			}
		}
		// Each non-null value is applied on its own. Only when both are null is a timeout set, and
		// Hibernate's setTimeout counts it in seconds.
		if (limit != null && offsets != null) {
			return this.getSession().createSQLQuery(query).setMaxResults(limit)
					.setFirstResult(offsets).list();
		} else if (limit != null && offsets == null) {
			return this.getSession().createSQLQuery(query).setMaxResults(limit)
					.list();
		} else if (limit == null && offsets != null) {
			return this.getSession().createSQLQuery(query)
					.setFirstResult(offsets).list();
		} else {
			return this.getSession().createSQLQuery(query).setTimeout(3000)
					.list();
		}
	}

	/**
	 * COUNT(model.field) counts only rows where that field is non-null. The Long result is
	 * narrowed to int.
	 */
	public Integer getSizeAll(String fieldCount) {
		Session session = this.getSession();
		try {
			StringBuilder query = new StringBuilder();
			query.append("select COUNT(model.").append(fieldCount)
					.append(") as counter from ")
					.append(persistentClass.getName()).append(" model");
			Query q = session.createQuery(query.toString());
			Long size = (Long) q.uniqueResult();
			return size.intValue();
		} catch (HibernateException e) {
			// Translates the Hibernate exception into Spring's DataAccessException hierarchy. The
			// finally block releases the session obtained above.
			throw convertHibernateAccessException(e);
		} finally {
			releaseSession(session);
		}

	}

	public Integer getSizeBySQL(String criteria) {
		Session session = this.getSession();
		try {
			String sql = "select count(*) from  " + persistentClass.getName()
					+ " model ";
			// criteria goes after where verbatim and must refer to the alias model. A null or
			// empty criteria counts every row.
			if (criteria != null && !"".equals(criteria)) {
				sql = sql + " where " + criteria;
			}
			Long size = (Long) session.createQuery(sql).uniqueResult();
			return size.intValue();

		} catch (HibernateException e) {
			throw convertHibernateAccessException(e);
		} finally {
			releaseSession(session);
		}

	}

	public Integer getSizeByNativeSql(String table, String fieldName,
			String criteria) {
		Session session = this.getSession();
		try {
			// Runs through createQuery, so table is read as an HQL entity name and fieldName as
			// one of its properties.
			String sql = "select count(model." + fieldName + ") from " + table
					+ " model";
			if (criteria != null && !"".equals(criteria)) {
				sql = sql + " where " + criteria;
			}
			Long size = (Long) session.createQuery(sql).uniqueResult();
			return size.intValue();

		} catch (HibernateException e) {
			throw convertHibernateAccessException(e);
		} finally {
			releaseSession(session);
		}

	}
	
	@SuppressWarnings("unchecked")
	public List<Object[]> getObjListByQuery(Object criteria) {
		// criteria must be a Map<String,Object>, or the cast throws ClassCastException. Each
		// element is an Object[] only when the select fragment names more than one item.
		return (List<Object[]>) (List<?>) this.findByConditions((Map<String, Object>) criteria);
	}

}
