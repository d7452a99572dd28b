/*
 * Stand-in for the system management application's authorization service. A sign-in service is
 * not rebuilt here: it grants nothing, refuses every change and stores nothing.
 */
package com.bellalia.remote.stub;

import com.bellalia.remote.bean.AuthurizeBean;
import com.bellalia.remote.service.AuthurizeBeanService;

public class AuthurizeBeanServiceStandIn implements AuthurizeBeanService {

	public AuthurizeBean getAuthurizeBeanById(String pk) {
		return null;
	}

	public boolean UpdateAuthurizeBean(AuthurizeBean authurizeBean) {
		return false;
	}

	public boolean UpdateAuthurizeBean(Integer roleId, String[] accessItemNames) {
		return false;
	}

	public boolean AddAuthurizeBean(AuthurizeBean authurizeBean) {
		return false;
	}

	public void DeleteAuthurizeBean(AuthurizeBean authurizeBean) {
	}

	public String[] getAuthurizeBeanByUserName(String userName, String system) {
		return new String[0];
	}

	public String[] getAuthurizeBean(String userName, String system, String module, String operator) {
		return new String[0];
	}

	public String[] getGisAuthurizeBean(String userId, String moduleid, String systemId, String msgData) {
		return new String[0];
	}

	public String[] getMisAuthurizeBean(String userId, String moduleid, String systemId, String msgData) {
		return new String[0];
	}

	public String[] getRoleItemByUsername(String userName) {
		return new String[0];
	}
}
