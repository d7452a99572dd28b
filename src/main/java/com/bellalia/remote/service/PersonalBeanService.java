/*
 * Remote contract, proxied by ComponentService, for PersonalBean records by string key plus user
 * name and password operations: changing a password, checking a user, fetching items after
 * authentication, listing agencies and saving a HistoryBean.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.AgencyBean;
import com.bellalia.remote.bean.HistoryBean;
import com.bellalia.remote.bean.PersonalBean;

public interface PersonalBeanService {

	public PersonalBean getPersonalBeanById(String pk);
	public boolean updatePersonalBean(PersonalBean personalBean);
	public boolean addPersonalBean(PersonalBean personalBean);
	public void deletePersonalBean(PersonalBean personalBean);
	public boolean ChangePassword(String userName, String password);
	public Object[] getItemAfterAuthen(String userName, String password);
	public AgencyBean[] getAgencyAll();
	public void saveHistory(HistoryBean historyBean);
	public boolean isUserStable(String userName, String password);
	
}
