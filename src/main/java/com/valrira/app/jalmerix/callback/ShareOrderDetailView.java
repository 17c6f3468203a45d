/*
 * View contract that receives share orders with an append flag, plus a loading flag and titled
 * dialogs.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ShareOrderBean;

import java.util.List;

public interface ShareOrderDetailView extends BaseView {

	void setShareOrders(List<ShareOrderBean> shareOrders, boolean append);

	void setLoading(boolean status);

	/**
	 * Argument order is message first, then title.
	 */
	void showDialog(String message, String title);


}
