/*
 * Builds home screen requests on the primary Retrofit service and wraps each call in a
 * RequestHandle through RequestFactory. The product request sends a fixed filter, so callers
 * choose only the page.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.HrefBean;
import com.jalmerix.api.bean.ProductBean;
import com.jalmerix.api.bean.ProductFilterBean;
import com.jalmerix.api.request.HomeApi;
import com.jalmerix.api.request.ProductApi;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class HomeRemoteSourceImpl implements HomeRemoteSource {

    @Override
    public RequestHandle<List<HrefBean>> fetchHrefs() {
        HomeApi homeService = RetrofitClient.createService(HomeApi.class);
        // Asks listLotteryBroadcasts for 10 entries.
        return RequestFactory.fromCall(homeService.listLotteryBroadcasts(10));
    }

    @Override
    public RequestHandle<List<ProductBean>> fetchProducts(int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        ProductFilterBean filterBean = new ProductFilterBean();
        // Only status codes "2" and "3" are requested, sorted by OPEN_TIME.
        filterBean.status = new String[]{"2","3"};
        filterBean.orderBy = "OPEN_TIME";
        filterBean.page = pageNo;
        // Page size is fixed at 10, and pageNo is passed through unchanged.
        filterBean.perPage = 10;
        return RequestFactory.fromCall(produtService.listProducts(filterBean));
    }

}
