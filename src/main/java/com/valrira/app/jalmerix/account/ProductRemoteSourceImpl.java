/*
 * Builds product requests on the primary Retrofit service and wraps each call in a RequestHandle
 * via RequestFactory. The four list methods each post a ProductFilterBean to listProducts with
 * status "1" and 10 items a page; they differ only in orderBy and isVipOnly. The other methods
 * take an id or slug and call their own endpoint.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.ProductBean;
import com.jalmerix.api.bean.ProductFilterBean;
import com.jalmerix.api.bean.ProductOrderBean;
import com.jalmerix.api.bean.WinnerInfoBean;
import com.jalmerix.api.request.ProductApi;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class ProductRemoteSourceImpl implements ProductRemoteSource {

    @Override
    public RequestHandle<List<ProductBean>> fetchSellingProducts(int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        ProductFilterBean filterBody = new ProductFilterBean();
        // Ordered by SELLS; apart from isVipOnly "N", this is the same filter as fetchVipProducts.
        filterBody.orderBy = "SELLS";
        filterBody.isVipOnly = "N";
        filterBody.page = pageNo;
        filterBody.perPage = 10;
        filterBody.status = new String[]{"1"};
        return RequestFactory.fromCall(produtService.listProducts(filterBody));
    }

    @Override
    public RequestHandle<ProductBean> fetchProductById(String productId) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        // Uses getProductPeriod, while fetchProductBySlug uses getProductPeriodByProdId.
        return RequestFactory.fromCall(produtService.getProductPeriod(productId));
    }

    @Override
    public RequestHandle<List<WinnerInfoBean>> fetchWinners(String productGroupId, int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        PagerBean pagerBean = new PagerBean();
        pagerBean.perPage = 10;
        pagerBean.page = pageNo;
        return RequestFactory.fromCall(produtService.listWinners(productGroupId, pagerBean));
    }

    @Override
    public RequestHandle<List<ProductBean>> fetchFirstSellProducts(int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        ProductFilterBean filterBody = new ProductFilterBean();
        // Same filter as the selling list except for the FIRST_SELL_TIME order.
        filterBody.orderBy = "FIRST_SELL_TIME";
        filterBody.isVipOnly = "N";
        filterBody.page = pageNo;
        filterBody.perPage = 10;
        filterBody.status = new String[]{"1"};
        return RequestFactory.fromCall(produtService.listProducts(filterBody));
    }

    @Override
    public RequestHandle<ProductBean> fetchProductBySlug(String productSlug) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        return RequestFactory.fromCall(produtService.getProductPeriodByProdId(productSlug));
    }

    @Override
    public RequestHandle<List<ProductOrderBean>> fetchProductOrders(String productGroupId, int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        PagerBean pagerBean = new PagerBean();
        // Buy records come 15 to a page, unlike the 10 used elsewhere in this class.
        pagerBean.perPage = 15;
        pagerBean.page = pageNo;
        return RequestFactory.fromCall(produtService.listBuyRecords(productGroupId, pagerBean));
    }

    @Override
    public RequestHandle<List<ProductBean>> fetchProgressProducts(int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        ProductFilterBean filterBody = new ProductFilterBean();
        // Ordered by LOTTERY_PROGRESS, otherwise the same filter as the selling list.
        filterBody.orderBy = "LOTTERY_PROGRESS";
        filterBody.isVipOnly = "N";
        filterBody.page = pageNo;
        filterBody.perPage = 10;
        filterBody.status = new String[]{"1"};
        return RequestFactory.fromCall(produtService.listProducts(filterBody));
    }

    @Override
    public RequestHandle<Integer> fetchProductProgress(String productId) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        // Progress comes from getTimesLeft as a single Integer.
        return RequestFactory.fromCall(produtService.getTimesLeft(productId));
    }

    @Override
    public RequestHandle<List<ProductBean>> fetchVipProducts(int pageNo) {
        ProductApi produtService = RetrofitClient.createService(ProductApi.class);
        ProductFilterBean filterBody = new ProductFilterBean();
        filterBody.orderBy = "SELLS";
        // isVipOnly "Y" is the only difference from fetchSellingProducts.
        filterBody.isVipOnly = "Y";
        filterBody.page = pageNo;
        filterBody.perPage = 10;
        filterBody.status = new String[]{"1"};
        return RequestFactory.fromCall(produtService.listProducts(filterBody));
    }
}
