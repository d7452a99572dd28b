/*
 * Remote contract, proxied by ComponentService, that lists province names, names filtered by
 * provName and amphName, and OrgcBean arrays, and saves an OrgcBean array under a userName.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.OrgcBean;

import java.util.List;

public interface OrgcBeanService {

	List<String> getAllProvinceName() ; 	
	
	List<String> getAmphurNameByProvName(String provName) ; 	
	
	List<String> getOrgcName(String provName,String amphName);	
	
	List<String> getAllOrgcName();	
	
	OrgcBean[] getAllOrgcBean();
	
	OrgcBean[] getAllOrgcBean(String provName,String amphName);	
	
	public void saveOrgcBeanDataByPermission(OrgcBean[] orgcBeans,String userName);	
}
