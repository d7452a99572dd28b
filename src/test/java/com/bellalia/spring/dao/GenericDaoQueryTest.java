/*
 * Checks the bulk, criteria, paging and counting calls of GenericDao on four stored roads. Before
 * each test the tables are emptied and one bulkSave stores roads 1 to 4. Their codes are 0001,
 * 0002, 0003 and 1004, their gid values run from 10 to 40, and three of their names share one
 * prefix, two of those being equal. Criteria maps pair HqlConstant keys with clause text, and
 * results are reduced to road codes for comparison.
 */
package com.bellalia.spring.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.bellalia.entitybean.Road;
import com.bellalia.entitybean.SysAction;
import com.bellalia.util.HqlConstant;
import com.bellalia.util.SQLCommandType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.dao.DataAccessException;

public class GenericDaoQueryTest {

	private final GenericDao<Road, Integer> roadDao = DaoContext.bean("roadDao");
	private final GenericDao<SysAction, Integer> sysActionDao = DaoContext.bean("sysActionDao");
	/**
	 * Kept so that bulkOperations can change and resave the same instances that were stored.
	 */
	private List<Road> roads;

	@Before
	public void storeRoads() {
		DaoContext.clear();
		roads = Arrays.asList(new Road(1, "0001", "สายเหนือ", 10, null), new Road(2, "0002", "สายใต้", 20, null),
				new Road(3, "0003", "สายใต้", 30, null), new Road(4, "1004", "วงแหวน", 40, null));
		roadDao.bulkSave(roads);
	}

	private static List<String> codes(List<Road> roads) {
		List<String> codes = new ArrayList<String>();
		for (Road road : roads) {
			codes.add(road.getRoadCode());
		}
		return codes;
	}

	/**
	 * Reads the arguments as key and clause pairs. An odd count throws
	 * ArrayIndexOutOfBoundsException on the missing clause.
	 */
	private static Map<String, Object> criteria(String... keysAndClauses) {
		Map<String, Object> criteria = new HashMap<String, Object>();
		for (int i = 0; i < keysAndClauses.length; i += 2) {
			criteria.put(keysAndClauses[i], keysAndClauses[i + 1]);
		}
		return criteria;
	}

	@Test
	public void bulkOperationsStoreAndUpdateRows() {
		assertEquals(4, roadDao.getAll().size());

		roads.get(0).setRoadName("สายเหนือใหม่");
		roads.get(3).setRoadName("วงแหวนใหม่");
		roadDao.bulkUpdate(Arrays.asList(roads.get(0), roads.get(3)));
		assertEquals("สายเหนือใหม่", roadDao.get(1).getRoadName());
		assertEquals("วงแหวนใหม่", roadDao.get(4).getRoadName());

		SysAction view = new SysAction();
		view.setName("view");
		SysAction edit = new SysAction();
		edit.setName("edit");
		// Both actions come back with generated ids in the order given, so the second id reads
		// back the edit action.
		List<SysAction> stored = sysActionDao.bulkSaveAndGetId(Arrays.asList(view, edit));
		assertEquals(2, stored.size());
		assertNotNull(stored.get(0).getId());
		assertEquals("edit", sysActionDao.get(stored.get(1).getId()).getName());
	}

	@Test
	public void criteriaQueries() {
		Map<String, Object> criteria = criteria(HqlConstant.HQL_WHERE_CLAUSE, " where roadName like 'สาย%'",
				HqlConstant.HQL_ORDER_BY_CLUASE, " order by roadCode desc");
		// The like clause keeps roads 1 to 3, and descending codes order them 0003, 0002, 0001.
		// The arguments 1 and 2 skip the first row and take two.
		assertEquals(Arrays.asList("0003", "0002", "0001"), codes(roadDao.findByConditions(criteria)));
		assertEquals(Arrays.asList("0002", "0001"), codes(roadDao.findByConditions(criteria, 1, 2)));
		assertEquals(Long.valueOf(3), roadDao.countByConditions(criteria));
		assertEquals(Long.valueOf(4), roadDao.countByConditions(HqlConstant.BLANK_CRITERIA));

		Map<String, Object> grouped = criteria(HqlConstant.HQL_SELECT_CLAUSE, "select roadName, count(roadId)",
				HqlConstant.HQL_GROUP_BY_CLUASE, " group by roadName", HqlConstant.HQL_HAVING_CLUASE, " having count(roadId) > 0",
				HqlConstant.HQL_ORDER_BY_CLUASE, " order by count(roadId) desc, roadName");
		// Grouping by name gives three groups. The shared name counts 2 and sorts first, and its
		// count is returned as a Long.
		List<Object[]> rows = roadDao.getObjListByQuery(grouped);
		assertEquals(3, rows.size());
		assertArrayEquals(new Object[] { "สายใต้", 2L }, rows.get(0));

		// Only gid 30 and 40 pass the filter, and gid comes back as an Integer, unlike the Long
		// count above.
		List<Object[]> pairs = roadDao.getObjListByQuery(criteria(HqlConstant.HQL_SELECT_CLAUSE, "select roadCode, gid",
				HqlConstant.HQL_WHERE_CLAUSE, " where gid >= 30", HqlConstant.HQL_ORDER_BY_CLUASE, " order by gid"));
		assertEquals(2, pairs.size());
		assertArrayEquals(new Object[] { "0003", 30 }, pairs.get(0));
		assertArrayEquals(new Object[] { "1004", 40 }, pairs.get(1));
	}

	@Test
	public void listingHelpers() {
		// Ascending codes are 0001, 0002, 0003, 1004, so positions 1 and 2 hold 0002 and 0003.
		assertEquals(Arrays.asList("0002", "0003"), codes(roadDao.getAll("roadCode", SQLCommandType.ASC)).subList(1, 3));
		assertEquals("1004", roadDao.getAll("roadCode", SQLCommandType.DESC).get(0).getRoadCode());
		assertEquals(3, roadDao.getByLikeField("roadName", "สาย").size());
		// Descending codes are 1004, 0003, 0002, 0001, so a limit of 2 at offset 1 gives 0003 and
		// 0002.
		assertEquals(Arrays.asList("0003", "0002"),
				codes(roadDao.getByLimitAndOffset("from Road model", 2, 1, "roadCode", SQLCommandType.DESC)));

		// Native SQL uses column names. Ascending order with a limit of 2 at offset 1 starts at
		// 0002, and null paging and ordering return all four rows.
		List<Object[]> page = roadDao.getDataByNativeSql("select road_code, gid from public.road", 2, 1, "road_code", SQLCommandType.ASC);
		assertEquals(2, page.size());
		assertEquals("0002", page.get(0)[0]);
		assertEquals(4, roadDao.getDataByNativeSql("select road_code, gid from public.road", null, null, null, null).size());

		assertEquals(Integer.valueOf(4), roadDao.getSizeAll("roadId"));
		// For the counts, gid above 20 matches roads 3 and 4, and codes starting with 000 match
		// roads 1 to 3.
		assertEquals(Integer.valueOf(2), roadDao.getSizeBySQL("model.gid > 20"));
		assertEquals(Integer.valueOf(3), roadDao.getSizeByNativeSql("Road", "roadId", "model.roadCode like '000%'"));
		try {
			// A count on an unknown property must throw DataAccessException instead of returning
			// 0.
			roadDao.getSizeBySQL("model.noSuchField > 1");
			fail("a failed count must not read as an empty table");
		} catch (DataAccessException expected) {
		}
	}
}
