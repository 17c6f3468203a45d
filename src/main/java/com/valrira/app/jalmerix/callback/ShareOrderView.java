/*
 * View contract whose only method takes share orders and an append flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ShareOrderBean;

import java.util.List;

public interface ShareOrderView extends BaseView {

	void setShareOrders(List<ShareOrderBean> shareOrders, boolean append);

}
