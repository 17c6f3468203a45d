/*
 * View contract that receives one order-detail bean to display.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.OrderDetailBean;

/**
 * 订单详情的接口
 */
public interface OrderDetailView extends BaseView{

	void showOrderDetail(OrderDetailBean orderDetail);

}
