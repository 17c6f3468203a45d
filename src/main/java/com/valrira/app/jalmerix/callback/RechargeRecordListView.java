/*
 * View contract that receives recharge records with an append flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.RechargeRecordBean;

import java.util.List;

public interface RechargeRecordListView extends BaseView {

	void setRecords(List<RechargeRecordBean> views, boolean append);


}
