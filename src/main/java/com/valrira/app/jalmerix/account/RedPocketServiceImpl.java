/*
 * Exposes the red pocket endpoints of RedPocketApi as RequestHandle results for
 * RedPocketRemoteSource callers. Each method builds an API proxy through
 * RetrofitClient.createService on every call and hands that single endpoint call to
 * RequestFactory, so no state is kept between calls and they can be made in any order.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.RedPocketSum;
import com.jalmerix.api.bean.RedStatusBean;
import com.jalmerix.api.request.RedPocketApi;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class RedPocketServiceImpl implements RedPocketRemoteSource {


    @Override
    public RequestHandle<RedPocketSum> fetchRedPocketSum() {
        // The sum and the status-filtered list go through RequestFactory.fromObservable, while the
        // other three go through fromCall, so the factory method chosen here has to match what the
        // endpoint returns.
        return RequestFactory.fromObservable(RetrofitClient.createService(RedPocketApi.class)
                .getRedPocketSum());
    }

    @Override
    public RequestHandle<List<RedPocketBean>> fetchRedPockets(RedStatusBean statusBean) {
        return RequestFactory.fromObservable(RetrofitClient.createService(RedPocketApi.class)
                .listRedPockets(statusBean));
    }

    @Override
    public RequestHandle<List<RedPocketBean>> fetchRedPocketsByStatus(String statusCode) {
        return RequestFactory.fromCall(RetrofitClient.createService(RedPocketApi.class)
                .listValidRedPockets(statusCode));
    }

    @Override
    public RequestHandle<DiscountInfo> fetchDiscountDetail(String discountId, String productId) {
        // Sends the lockRedPocket request with both ids, whereas fetchDiscountInfo below sends
        // unlockRedPocket with the discount id alone.
        return RequestFactory.fromCall(RetrofitClient.createService(RedPocketApi.class)
                .lockRedPocket(discountId, productId));
    }

    @Override
    public RequestHandle<DiscountInfo> fetchDiscountInfo(String discountId) {
        return RequestFactory.fromCall(RetrofitClient.createService(RedPocketApi.class)
                .unlockRedPocket(discountId));
    }

}
