/*
 * Checks PteUtil's paging arithmetic, the page numbers it builds as SelectItems, the service URLs
 * it joins from webservice.properties, and its EL look-ups.
 */
package com.bellalia.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.model.SelectItem;

import org.junit.Test;

public class PteUtilTest {

	/**
	 * Reduces SelectItems to their values so a page list can be compared with a plain list.
	 */
	private static List<Object> pages(List<SelectItem> items) {
		List<Object> pages = new ArrayList<Object>();
		for (SelectItem item : items) {
			pages.add(item.getValue());
		}
		return pages;
	}

	@Test
	public void paging() {
		// The offset is (page - 1) * size: page 3 at 20 per page starts at row 40, and page 1 at
		// row 0.
		assertEquals(Integer.valueOf(40), PteUtil.calculateOffset(3, 20));
		assertEquals(Integer.valueOf(0), PteUtil.calculateOffset(1, 20));
		// The page count rounds up: 45 rows at 20 per page need 3 pages, and 40 rows need exactly
		// 2.
		assertEquals(Integer.valueOf(3), PteUtil.getCountPaging(45, 20));
		assertEquals(Integer.valueOf(2), PteUtil.getCountPaging(40, 20));

		List<SelectItem> items = new ArrayList<SelectItem>();
		items.add(new SelectItem(99));
		// Neither expected list holds the 99 already in the list passed in, so the result is
		// expected to carry only page numbers.
		assertEquals(Arrays.<Object> asList(1, 2, 3, 4, 5, 6, 7, 8), pages(PteUtil.calculateItemIndexPaging(items, 3, 10)));
		assertEquals(Arrays.<Object> asList(7, 8, 9), pages(PteUtil.calculateItemIndexPaging(items, 12, 9)));
	}

	@Test
	public void serviceUrlsJoinHostAppAndPath() throws Exception {
		PropertyFileConfig config = new PropertyFileConfig();
		config.setConfigPath("webservice.properties");
		// The four expected URLs share host and port and differ only in the application name
		// before /services.
		assertEquals("http://localhost:8085/systemmanage/services", PteUtil.getUrlPathWebService(config));
		assertEquals("http://localhost:8085/docmanage/services", PteUtil.getUrlPathAttachService(config));
		assertEquals("http://localhost:8085/survey/services", PteUtil.getUrlPathSurveyDataService(config));
		assertEquals("http://localhost:8085/orgc/services", PteUtil.getUrlPathOrgcService(config));
	}

	@Test
	public void messagesComeFromTheBundle() {
		assertEquals("Please fill in this field", PteUtil.getMessageByEL("alert.edit.notnull"));
		// A key containing an apostrophe is expected to give an empty string rather than null or
		// an exception.
		assertEquals("", PteUtil.getMessageByEL("it's"));
		// EL integer addition yields a Long, hence 3L rather than 3.
		assertEquals(3L, PteUtil.getObjectByEL("#{1 + 2}"));
	}
}
