/*
 * View contract that receives share orders together with an append flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ShareOrderBean;

import java.util.List;

public interface ShareOrderListView extends BaseView {
	
	void setShareOrders(List<ShareOrderBean> shareOrders, boolean append);
}
