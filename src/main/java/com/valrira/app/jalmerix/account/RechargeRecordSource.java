/*
 * Contract for fetching one page of recharge records and one page of the recharge log.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface RechargeRecordSource {

    RequestHandle<List<RechargeRecordBean>> fetchRechargeRecords(int pageNo);

    RequestHandle<List<RechargeRecordBean>> fetchRechargeLog(int pageNo);

}
