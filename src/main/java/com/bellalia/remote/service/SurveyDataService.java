/*
 * Remote contract, proxied by ComponentService, that returns GovernBean arrays of a GovernType,
 * either all of them or split by a user name's permission, and saves such an array for that user.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.GovernBean;
import com.bellalia.util.GovernType;

public interface SurveyDataService {
	public GovernBean[] getGovernBasicDataAll(GovernType govType);
	public GovernBean[] getGovernBasicDataByPermission(GovernType govType, String userName);
	public GovernBean[] getGovernBasicDataByNotHavePermission(GovernType govType, String userName);
	
	public void saveGovernBasicDataByPermission(GovernBean[] govBeans,GovernType govType, String userName);
	
}
