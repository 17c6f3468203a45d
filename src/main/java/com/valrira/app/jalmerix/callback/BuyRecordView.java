/*
 * View contract that receives one purchase-record bean to display.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.UserBuyProductBean;

/**
 * 购买记录的接口
 */
public interface BuyRecordView extends BaseView{

	void showBuyRecord(UserBuyProductBean model);

}
