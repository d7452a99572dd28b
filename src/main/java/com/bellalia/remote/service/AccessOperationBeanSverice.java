/*
 * Remote contract to fetch an AccessOperationBean by string key and to update, add or delete one.
 * Update and add report success as a boolean, while delete returns nothing.
 */
package com.bellalia.remote.service;

import com.bellalia.remote.bean.AccessOperationBean;

public interface AccessOperationBeanSverice {

	public AccessOperationBean getAccessOperationBeanById(String pk);
	public boolean UpdateAccessOperationBean(AccessOperationBean accessOperationBean);
	public boolean AddAccessOperationBean(AccessOperationBean accessOperationBean);
	public void DeleteAccessOperationBean(AccessOperationBean accessOperationBean);

}
