/*
 * Stand-in for the system management application's personal (sign-in) service. A sign-in
 * service is not rebuilt here: it refuses every sign-in and password change and stores nothing.
 */
package com.bellalia.remote.stub;

import com.bellalia.remote.bean.AgencyBean;
import com.bellalia.remote.bean.HistoryBean;
import com.bellalia.remote.bean.PersonalBean;
import com.bellalia.remote.service.PersonalBeanService;

public class PersonalBeanServiceStandIn implements PersonalBeanService {

	public PersonalBean getPersonalBeanById(String pk) {
		return null;
	}

	public boolean updatePersonalBean(PersonalBean personalBean) {
		return false;
	}

	public boolean addPersonalBean(PersonalBean personalBean) {
		return false;
	}

	public void deletePersonalBean(PersonalBean personalBean) {
	}

	public boolean ChangePassword(String userName, String password) {
		return false;
	}

	public Object[] getItemAfterAuthen(String userName, String password) {
		return null;
	}

	public AgencyBean[] getAgencyAll() {
		return new AgencyBean[0];
	}

	public void saveHistory(HistoryBean historyBean) {
	}

	public boolean isUserStable(String userName, String password) {
		return false;
	}
}
