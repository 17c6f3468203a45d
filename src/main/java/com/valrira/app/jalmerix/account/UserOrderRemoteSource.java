/*
 * Contract for querying one page of orders by category, or all orders when isAllOrders is set.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface UserOrderRemoteSource {

    RequestHandle<List<UserOrderBean>> queryOrders(String category, int page, boolean isAllOrders);

}
