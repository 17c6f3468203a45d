/*
 * Queries a page of 10 orders on the secondary Retrofit service and wraps the call in a
 * RequestHandle via RequestFactory.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.UserOrderBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class UserOrderRemoteSourceImpl implements UserOrderRemoteSource {

    @Override
    public RequestHandle<List<UserOrderBean>> queryOrders(String category, int page, boolean isAllOrders) {

        PagerBean pagerBean = new PagerBean();
        pagerBean.page = page;
        pagerBean.perPage = 10;
        ApiService service = RetrofitClient.createSecondaryService(ApiService.class);
        // With isAllOrders, getLotteries is called and the category is not sent; otherwise
        // getUserLotteries gets the category with the same pager.
        return isAllOrders
                ? RequestFactory.fromCall(service.getLotteries(pagerBean))
                : RequestFactory.fromCall(service.getUserLotteries(category, pagerBean));
    }

}
