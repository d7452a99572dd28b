/*
 * Checks that ThaiStringComparator sorts objects by a named property in Thai dictionary order, and
 * by the objects' own text when the property name is null.
 */
package com.bellalia.util.comparator;

import static org.junit.Assert.assertEquals;

import com.bellalia.remote.bean.OrgcBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ThaiStringComparatorTest {

	@SuppressWarnings("unchecked")
	@Test
	public void ordersBeansInThaiDictionaryOrder() {
		List<OrgcBean> beans = new ArrayList<OrgcBean>();
		for (String name : new String[] { "เสือ", "ไก่", "ขวด", "กา" }) {
			OrgcBean bean = new OrgcBean();
			bean.setOrgcName(name);
			beans.add(bean);
		}
		// The comparator reads each OrgcBean's orgcName, the property named in its constructor.
		Collections.sort(beans, new ThaiStringComparator("orgcName"));

		List<String> names = new ArrayList<String>();
		for (OrgcBean bean : beans) {
			names.add(bean.getOrgcName());
		}
		// Leading vowels are passed over: ไก่ sorts under ก, เสือ under ส.
		assertEquals(Arrays.asList("กา", "ไก่", "ขวด", "เสือ"), names);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void withoutAFieldNameObjectsAreCollatedByTheirText() {
		List<StringBuilder> texts = new ArrayList<StringBuilder>();
		for (String name : new String[] { "เสือ", "ขวด", "กา" }) {
			texts.add(new StringBuilder(name));
		}
		// With null as the property name, the expected order follows each StringBuilder's own
		// text.
		Collections.sort(texts, new ThaiStringComparator(null));
		assertEquals("[กา, ขวด, เสือ]", texts.toString());
	}
}
