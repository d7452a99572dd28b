package com.bellalia.spring.dao;

import com.bellalia.util.SQLCommandType;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface GenericDao<T, PK extends Serializable> {

	public List<T> getAll();

	public T get(PK id);

	public boolean exists(PK id);

	public T save(T object);

	public void remove(T object);

	public void update(T objects);

	/*
	 * Bulk Save Method it's should be get more performance on save record
	 * on one transactional method.
	 * 
	 * @Format Collection
	 */
	public void bulkSave(Collection<T> persistences);

	public List<T> bulkSaveAndGetId(Collection<T> persistences);

	/*
	 * Bulk Update Method it's should be get more performance on save record
	 * on one transactional method.
	 * 
	 * @Format Collection
	 */
	public void bulkUpdate(Collection<T> persistences);

	public void saveOrUpdate(T persistence);

	public void delete(T persistence);

	public void deleteAll(Collection<T> persistences);

	public Long countByConditions(Map<String, Object> criteria);

	public T findByPrimaryKey(PK pk);

	public List<T> findByConditions(Map<String, Object> criteria);

	public List<T> findByConditions(Map<String, Object> criteria, int firstResultIndex, int maxResults);
	
	public List<T> getByLikeField(String fieldSearch, String value);

	public List<T> findByMultiId(List<PK> objIds);

	public List<Object[]> getObjListByQuery(Object criteria);

	public List<T> getAll(String fieldOrder, SQLCommandType commandType);

	public List<T> getByLimitAndOffset(final String sql, Integer limit,
			Integer offsets, String fieldCriteria, SQLCommandType commandType);

	public List<Object[]> getDataByNativeSql(String sql,Integer limit, Integer offsets, String fieldCriteria,SQLCommandType commandType);

	public Integer getSizeAll(String fieldCount);
 
	public Integer getSizeBySQL(String criteria);

	public Integer getSizeByNativeSql(String table, String fieldName,
			String criteria);

}
