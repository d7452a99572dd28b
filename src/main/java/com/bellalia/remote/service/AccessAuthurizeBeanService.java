/*
 * Remote contract to fetch an AccessAuthurizeBean by string key and to update, add or delete one.
 * Update and add report success as a boolean, while delete returns nothing.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.AccessAuthurizeBean;

public interface AccessAuthurizeBeanService {

	public AccessAuthurizeBean getAccessAuthurizeBeanById(String pk);
	public boolean UpdateAccessAuthurizeBean(AccessAuthurizeBean accessAuthurizeBean);
	public boolean AddAccessAuthurizeBean(AccessAuthurizeBean accessAuthurizeBean);
	public void DeleteAccessAuthurizeBean(AccessAuthurizeBean accessAuthurizeBean);
	
}
