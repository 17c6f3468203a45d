/*
 * Contract for querying a page of orders by status, either for one user or, with isAll set,
 * without the user filter.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface OrderListSource {

    RequestHandle<List<UserOrderBean>> queryOrderList(String status, String userId, PagerBean pagerBean, boolean isAll);

}
