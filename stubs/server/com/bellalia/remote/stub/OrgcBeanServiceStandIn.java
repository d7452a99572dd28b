/*
 * Stand-in for the org chart application's service: keeps in memory the OrgcBeans saved and
 * answers from them. An OrgcBean holds no province or amphur name, so the look-ups by those
 * names answer empty.
 */
package com.bellalia.remote.stub;

import com.bellalia.remote.bean.OrgcBean;
import com.bellalia.remote.service.OrgcBeanService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrgcBeanServiceStandIn implements OrgcBeanService {

	private final List<OrgcBean> saved = new ArrayList<OrgcBean>();

	public List<String> getAllProvinceName() {
		return new ArrayList<String>();
	}

	public List<String> getAmphurNameByProvName(String provName) {
		return new ArrayList<String>();
	}

	public List<String> getOrgcName(String provName, String amphName) {
		return new ArrayList<String>();
	}

	public synchronized List<String> getAllOrgcName() {
		List<String> names = new ArrayList<String>();
		for (OrgcBean bean : saved) {
			names.add(bean.getOrgcName());
		}
		return names;
	}

	public synchronized OrgcBean[] getAllOrgcBean() {
		return saved.toArray(new OrgcBean[saved.size()]);
	}

	public OrgcBean[] getAllOrgcBean(String provName, String amphName) {
		return new OrgcBean[0];
	}

	public synchronized void saveOrgcBeanDataByPermission(OrgcBean[] orgcBeans, String userName) {
		saved.addAll(Arrays.asList(orgcBeans));
	}
}
