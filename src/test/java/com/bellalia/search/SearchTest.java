/*
 * Exercises AbstractSearchManager with request-style input. Keys ending in _SRCH hold
 * "column:type" and matching _VAL keys hold the value, while an index-keyed map supplies the order
 * by parts. Neither test asserts anything, so the first passes as long as getHsql throws nothing.
 */
package com.bellalia.search;

import com.bellalia.entitybean.Amphur;
import com.bellalia.module.search.AbstractSearchManager;
import com.bellalia.module.search.OrderByComponentBean;
import com.bellalia.module.search.ValueSearchItem;
import com.bellalia.util.FormatType;
import com.bellalia.util.SearchType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

public class SearchTest extends TestCase {
	public void testSearch() {
		AbstractSearchManager search = new AbstractSearchManager();
		Map<String, String> map = new HashMap<String, String>();
		Amphur amp = new Amphur();
		// The shared prefix ampcode links this _SRCH entry to its ampcode_VAL value.
		map.put("ampcode_SRCH", "amphur_code:number");
		map.put("ampcode_VAL", "12345");
		map.put("ampname_SRCH", "amphur_name:string");
		map.put("ampname_VAL", "12344434");
		// Keys match each bean's getIndex, so the index sets the position of each field in the
		// ordering.
		Map<Integer, OrderByComponentBean> mapOrder = new HashMap<Integer, OrderByComponentBean>();
		OrderByComponentBean order = new OrderByComponentBean(1, "amphurId", " asc");
		mapOrder.put(order.getIndex(), order);
		OrderByComponentBean order1 = new OrderByComponentBean(2, "amphurName", " asc");
		mapOrder.put(order1.getIndex(), order1);
		search.setMapOrder(mapOrder);
		search.getHsql(amp, map);
	}

	public void testSearch2() {
		String fieldSearch = "ampCode";
		String valueSearch = "บางกระปิ";
		List<ValueSearchItem> valueSearches = new ArrayList<ValueSearchItem>();
		// A field item and an operation item alternate; the operation item has no field and no
		// format, only the word "and".
		valueSearches.add(new ValueSearchItem(fieldSearch, valueSearch, SearchType.FIELDSEARCH, FormatType.STRING));
		valueSearches.add(new ValueSearchItem(null, "and", SearchType.OPERATION, null));
		
	}
}
