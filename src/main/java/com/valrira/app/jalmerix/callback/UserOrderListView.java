/*
 * View contract that receives user orders with an append flag, plus a loading flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.UserOrderBean;

import java.util.List;

public interface UserOrderListView extends BaseView {

	void setOrders(List<UserOrderBean> orders, boolean append);

	void setLoading(boolean status);

}
