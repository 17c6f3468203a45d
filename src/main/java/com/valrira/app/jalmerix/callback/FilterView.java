/*
 * View contract that receives a loading flag and a list of notification items used as filters.
 */
package com.valrira.app.jalmerix.callback;

import com.valrira.app.jalmerix.model.NotificationItem;

import java.util.List;

public interface FilterView extends BaseView {
	
	void setLoading(boolean status);

	void setFilters(List<NotificationItem> filters);
}
