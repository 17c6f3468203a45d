/*
 * View contract for an order list. It receives orders with an append flag and a loading flag, plus
 * per-position action prompts that carry a title, a message and a pay flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.UserOrderBean;

import java.util.List;

public interface OrderActionView extends BaseView {

	void setOrders(List<UserOrderBean> orders, boolean append);


	void showOrderAction(int position, String title, String message, boolean isPay);

	void setLoading(boolean status);

}
