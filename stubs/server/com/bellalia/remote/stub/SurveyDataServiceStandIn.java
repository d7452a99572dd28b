/*
 * Stand-in for the survey application's data service: keeps in memory the GovernBeans saved for
 * each GovernType and user, and answers from them.
 */
package com.bellalia.remote.stub;

import com.bellalia.remote.bean.GovernBean;
import com.bellalia.remote.service.SurveyDataService;
import com.bellalia.util.GovernType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyDataServiceStandIn implements SurveyDataService {

	private final Map<GovernType, Map<String, List<GovernBean>>> saved = new HashMap<GovernType, Map<String, List<GovernBean>>>();

	public synchronized GovernBean[] getGovernBasicDataAll(GovernType govType) {
		return select(govType, null, true);
	}

	public synchronized GovernBean[] getGovernBasicDataByPermission(GovernType govType, String userName) {
		return select(govType, userName, true);
	}

	public synchronized GovernBean[] getGovernBasicDataByNotHavePermission(GovernType govType, String userName) {
		return select(govType, userName, false);
	}

	public synchronized void saveGovernBasicDataByPermission(GovernBean[] govBeans, GovernType govType, String userName) {
		Map<String, List<GovernBean>> byUser = saved.get(govType);
		if (byUser == null) {
			byUser = new HashMap<String, List<GovernBean>>();
			saved.put(govType, byUser);
		}
		byUser.put(userName, new ArrayList<GovernBean>(Arrays.asList(govBeans)));
	}

	// userName null selects every user's beans; otherwise the user's own, or all other users'.
	private GovernBean[] select(GovernType govType, String userName, boolean own) {
		List<GovernBean> result = new ArrayList<GovernBean>();
		Map<String, List<GovernBean>> byUser = saved.get(govType);
		if (byUser != null) {
			for (Map.Entry<String, List<GovernBean>> entry : byUser.entrySet()) {
				if (userName == null || userName.equals(entry.getKey()) == own) {
					result.addAll(entry.getValue());
				}
			}
		}
		return result.toArray(new GovernBean[result.size()]);
	}
}
