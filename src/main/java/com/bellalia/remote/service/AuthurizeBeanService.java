/*
 * Remote contract, proxied by ComponentService, for authorization data: fetch, update, add and
 * delete of AuthurizeBean by string key, plus lookups that return string arrays for a user name
 * combined with system, module or operator arguments.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.AuthurizeBean;

public interface AuthurizeBeanService {

	public AuthurizeBean getAuthurizeBeanById(String pk);
	public boolean UpdateAuthurizeBean(AuthurizeBean authurizeBean);
	/**
	 * Overload that updates by role id and an array of access item names instead of a whole bean.
	 */
	public boolean UpdateAuthurizeBean(Integer roleId, String[] accessItemNames);
	public boolean AddAuthurizeBean(AuthurizeBean authurizeBean);
	public void DeleteAuthurizeBean(AuthurizeBean authurizeBean);
	
	public String[] getAuthurizeBeanByUserName(String userName, String system);
	
	public String[] getAuthurizeBean(String userName, String system, String module, String operator);
	
	public String[] getGisAuthurizeBean(String userId, String moduleid, String systemId, String msgData);	
	public String[] getMisAuthurizeBean(String userId, String moduleid, String systemId, String msgData);	
	
	public String[] getRoleItemByUsername(String userName);
	
}
