/*
 * View contract that receives recharge records with an append flag, plus a loading flag and a
 * balance.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.RechargeRecordBean;

import java.util.List;

public interface RechargeView extends BaseView {

	void setRecords(List<RechargeRecordBean> data, boolean append);

	void setLoading(boolean status);

	/**
	 * The balance is a boxed Double, so null can be passed where a primitive double could not.
	 */
	void setBalance(Double balance);

}
