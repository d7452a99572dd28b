/*
 * Checks that AbstractSearchManager turns request-style maps into HQL that runs against stored
 * Amphur rows. Keys for one term share a prefix: _SRCH gives the property and its type, _VAL the
 * value, and _OPER and _COND override the joining operator and the comparison. Tests that query
 * first empty the tables through DaoContext and then page through GenericDao.
 */
package com.bellalia.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bellalia.entitybean.Amphur;
import com.bellalia.spring.dao.DaoContext;
import com.bellalia.spring.dao.GenericDao;
import com.bellalia.util.ParameterRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AbstractSearchManagerTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts with its own manager.
	 */
	private final AbstractSearchManager search = new AbstractSearchManager();

	@Test
	public void builtHqlReturnsTheExpectedRowsInOrder() {
		GenericDao<Amphur, Integer> amphurDao = DaoContext.bean("amphurDao");
		DaoContext.clear();
		amphurDao.save(new Amphur(1, "1001", "บางกะปิ"));
		amphurDao.save(new Amphur(2, "1002", "บางเขน"));
		amphurDao.save(new Amphur(3, "1003", "บางเขน"));
		amphurDao.save(new Amphur(4, "1004", "ดุสิต"));

		// Rows 1 to 3 match the name value and row 4 does not. The id term joined with " and not "
		// then drops row 1, which leaves rows 2 and 3.
		Map<String, String> map = new HashMap<String, String>();
		map.put("name_SRCH", "amphurName:string");
		map.put("name_VAL", "บาง");
		map.put("id_SRCH", "amphurId:number");
		map.put("id_VAL", "1");
		map.put("id_OPER", " and not ");
		// Rows 2 and 3 have equal names, so the ascending id order decides between them: 2 comes
		// before 3.
		Map<Integer, OrderByComponentBean> order = new HashMap<Integer, OrderByComponentBean>();
		order.put(1, new OrderByComponentBean(1, "amphurName", " desc"));
		order.put(2, new OrderByComponentBean(2, "amphurId", " asc"));
		search.setMapOrder(order);

		List<Integer> ids = new ArrayList<Integer>();
		for (Amphur amphur : amphurDao.getByLimitAndOffset(search.getHsql(new Amphur(), map), 10, 0, null, null)) {
			ids.add(amphur.getAmphurId());
		}
		assertEquals(Arrays.asList(2, 3), ids);
	}

	@Test
	public void quotesInAValueStayInTheValue() {
		GenericDao<Amphur, Integer> amphurDao = DaoContext.bean("amphurDao");
		DaoContext.clear();
		// The two names differ only by an apostrophe. Searching for King's must match just the
		// first, so the quote stays inside the literal instead of ending it.
		amphurDao.save(new Amphur(1, "1001", "King's Gate"));
		amphurDao.save(new Amphur(2, "1002", "Kings Gate"));

		Map<String, String> map = new HashMap<String, String>();
		map.put("name_SRCH", "amphurName:string");
		map.put("name_VAL", "King's");
		List<Amphur> found = amphurDao.getByLimitAndOffset(search.getHsql(new Amphur(), map), 10, 0, null, null);
		assertEquals(1, found.size());
		assertEquals("King's Gate", found.get(0).getAmphurName());
	}

	@Test
	public void namesOperatorsConditionsAndNumbersOutsideTheSearchAreRefused() {
		// Each entry replaces one key of an otherwise valid term: a property name containing a
		// space, an unknown operator, an unknown comparison, or non-numeric text for a number
		// field.
		String[][] refused = { { "code_SRCH", "amphur code:number" }, { "code_OPER", " plus " },
				{ "code_COND", " contains " }, { "code_VAL", "ten" } };
		for (String[] entry : refused) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("code_SRCH", "amphurCode:number");
			map.put("code_VAL", "1002");
			map.put(entry[0], entry[1]);
			try {
				search.getHsql(new Amphur(), map);
				fail(entry[1] + " entered the query");
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void operatorAndConditionReplaceTheDefaults() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("code_SRCH", "amphurCode:number");
		map.put("code_VAL", "1002");
		// Without _OPER or _COND the term takes " and " and " = ". The expected text keeps every
		// space those fragments carry.
		assertEquals("  where 1=1  and  themaster.amphurCode = 1002", search.getCriteriaWhere(search.manageMap(map)));

		map.put("code_OPER", " or ");
		map.put("code_COND", " >= ");
		assertEquals("  where 1=1  or  themaster.amphurCode >= 1002", search.getCriteriaWhere(search.manageMap(map)));
	}

	@Test
	public void simpleSearchFormKeepsBothValues() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("search1", "amphurName");
		params.put("value1", " บาง ");
		params.put("value2", "1002");
		// The simple form trims values, so value1 loses its spaces. Absent keys such as search2
		// and operator1 come back as empty strings rather than null.
		Map<String, String> form = search.getParamRequest(ParameterRequest.of(params));
		assertEquals("amphurName", form.get("search1"));
		assertEquals("บาง", form.get("value1"));
		assertEquals("1002", form.get("value2"));
		assertEquals("", form.get("search2"));
		assertEquals("", form.get("operator1"));
	}
}
