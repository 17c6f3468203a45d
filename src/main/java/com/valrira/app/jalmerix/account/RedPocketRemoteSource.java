/*
 * Contract for red pocket requests: a sum, lists filtered either by a status bean or by a plain
 * string, and discount info looked up by user ticket id, with or without a period id.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.RedPocketSum;
import com.jalmerix.api.bean.RedStatusBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface RedPocketRemoteSource {

    RequestHandle<RedPocketSum> fetchRedPocketSum();

    RequestHandle<List<RedPocketBean>> fetchRedPockets(RedStatusBean body);

    /**
     * Here the status is a plain string rather than a RedStatusBean.
     */
    RequestHandle<List<RedPocketBean>> fetchRedPocketsByStatus(String body);

    RequestHandle<DiscountInfo> fetchDiscountDetail(String userTicketId, String periodId);

    RequestHandle<DiscountInfo> fetchDiscountInfo(String userTicketId);

}
