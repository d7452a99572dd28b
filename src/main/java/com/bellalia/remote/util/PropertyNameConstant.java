/*
 * Defines the property keys for looking up four remote endpoint groups: system management,
 * document attachments, survey and organization chart. The strings are keys, not endpoint values.
 * Each group has a host, an appname and a pathservice key under url.<group>.service, plus one or
 * more path keys.
 */
package com.bellalia.remote.util;

public class PropertyNameConstant {

	public static final String HOST = "url.systemmanage.service.host";
	public static final String APPNAME = "url.systemmanage.service.appname";
	public static final String ROOT_SERVICE = "url.systemmanage.service.pathservice";
	public static final String PERSONAL_SERVICE = "url.systemmanage.service.personal";
	public static final String AUTHORIZE_SERVICE = "url.systemmanage.service.authen";
	/**
	 * The interface keys sit under a separate url.systemmanage.interface branch, so they are set
	 * apart from the service keys above.
	 */
	public static final String ROOT_INTERFACE = "url.systemmanage.interface.pathroot";
	public static final String PERSONAL_INTERFACE = "url.systemmanage.interface.personal";
	public static final String ROLE_INTERFACE = "url.systemmanage.interface.role";

	// attachment document
	public static final String HOST_ATTACH = "url.docmanage.service.host";
	/**
	 * The three remaining groups reuse the same host, appname and pathservice suffixes, so only
	 * the middle segment of each key tells the groups apart.
	 */
	public static final String APPNAME_ATTACH = "url.docmanage.service.appname";
	public static final String ROOTSERVICE_ATTACH = "url.docmanage.service.pathservice";
	public static final String ATTACHMENT_SERVICE = "url.docmanage.service.attach";

	// survey document
	public static final String HOST_SURVEY = "url.survey.service.host";
	public static final String APPNAME_SURVEY = "url.survey.service.appname";
	public static final String ROOTSERVICE_SURVEY = "url.survey.service.pathservice";
	public static final String SURVEYDATA_SERVICE = "url.survey.service.data";

	// orginization chart
	public static final String HOST_ORGC = "url.orgc.service.host";
	public static final String APPNAME_ORGC = "url.orgc.service.appname";
	public static final String ROOTSERVICE_ORGC = "url.orgc.service.pathservice";
	public static final String ORGC_SERVICE = "url.orgc.service.data";

}
