/*
 * Static helpers for a Seam and JSF front end: evaluating EL expressions, looking up message text,
 * paging arithmetic, and building service URLs from PropertyFileConfig entries.
 */
package com.bellalia.util;

import java.util.List;

import javax.faces.model.SelectItem;

import org.jboss.seam.core.Expressions;

public class PteUtil {

	public static Object getObjectByEL(String expressionlabel) {
		Object obj = null;
		// Any failure in creating or evaluating the expression yields null, the same result as an
		// expression whose value is null.
		try {
			obj = Expressions.instance().createValueExpression(expressionlabel)
					.getValue();
		} catch (Exception ex) {
			obj = null;
		}
		return obj;
	}

	public static String getMessageByEL(String keyName) {
		// The key is looked up in the messages map; a null or failed lookup returns empty text.
		String expressionlabel = "#{messages['" + keyName + "']}";
		Object obj = getObjectByEL(expressionlabel);
		if (obj != null) {
			return (String) obj;
		} else {
			return "";
		}
	}

	/**
	 * สำหรับการ หาค่า offset
	 * 
	 * @param currentPage
	 *            รับค่า pageIndex
	 * @param counterRow
	 *            รับค่า จำนวน row
	 */
	public static Integer calculateOffset(Integer currentPage, Integer counterRow) {
		// Pages count from 1: page 3 with 20 rows per page gives offset 40.
		return (currentPage - 1) * counterRow;
	}

	/**
	 * Doc: การ Tab page
	 * 
	 * @param currentPage
	 *            -- page ปัจจุบัน
	 * @param countPage
	 *            -- จำนวน page ทั้งหมด
	 */
	public static List<SelectItem> calculateItemIndexPaging(
			List<SelectItem> itemIndexs, Integer currentPage, Integer countPage) {
		// The caller's list is cleared and refilled in place, and that same list is returned.
		itemIndexs.clear();
		// Keeps up to eleven pages around the current one, clipped to 1 through countPage: current
		// page 3 of 20 gives pages 1 to 8.
		for (int i = currentPage - 5; i <= currentPage + 5; i++) {
			if (i > 0 && i <= countPage) {
				itemIndexs.add(new SelectItem(i));
			}
		}
		return itemIndexs;
	}

	public static Integer getCountPaging(Integer allcountRow,
			Integer countperPage) {
		// Rounds up so a partial last page counts: 45 rows at 20 per page gives 3 pages, and 0
		// rows gives 0.
		return (int) Math.ceil((double) allcountRow / countperPage);
	}

	public static String getUrlPathWebService(
			PropertyFileConfig propertyFileConfig) {
		String hostName = propertyFileConfig
				.getConfig("url.systemmanage.service.host");
		String appName = propertyFileConfig
				.getConfig("url.systemmanage.service.appname");
		String pathservice = propertyFileConfig
				.getConfig("url.systemmanage.service.pathservice");
		// A missing key appears as the text "null" in the joined URL.
		return hostName + "/" + appName + "/" + pathservice;
	}

	public static String getUrlPathAttachService(
			PropertyFileConfig propertyFileConfig) {
		String hostName = propertyFileConfig
				.getConfig("url.docmanage.service.host");
		String appName = propertyFileConfig
				.getConfig("url.docmanage.service.appname");
		String pathservice = propertyFileConfig
				.getConfig("url.docmanage.service.pathservice");
		return hostName + "/" + appName + "/" + pathservice;
	}

	public static String getUrlPathSurveyDataService(
			PropertyFileConfig propertyFileConfig) {
		String hostName = propertyFileConfig
				.getConfig("url.survey.service.host");
		String appName = propertyFileConfig
				.getConfig("url.survey.service.appname");
		String pathservice = propertyFileConfig
				.getConfig("url.survey.service.pathservice");
		return hostName + "/" + appName + "/" + pathservice;
	}
	
	public static String getUrlPathOrgcService(
			PropertyFileConfig propertyFileConfig) {
		String hostName = propertyFileConfig
				.getConfig("url.orgc.service.host");
		String appName = propertyFileConfig
				.getConfig("url.orgc.service.appname");
		String pathservice = propertyFileConfig
				.getConfig("url.orgc.service.pathservice");
		return hostName + "/" + appName + "/" + pathservice;
	}
}
