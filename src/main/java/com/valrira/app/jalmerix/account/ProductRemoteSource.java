/*
 * Contract for product requests: paged product lists in several orders, a single product by id or
 * by slug, and per-product winners, buy records and progress.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ProductBean;
import com.jalmerix.api.bean.ProductOrderBean;
import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface ProductRemoteSource {

    RequestHandle<List<ProductBean>> fetchSellingProducts(int pageNo);

    RequestHandle<ProductBean> fetchProductById(String productId);

    RequestHandle<List<WinnerInfoBean>> fetchWinners(String productId, int pageNo);

    RequestHandle<List<ProductBean>> fetchFirstSellProducts(int pageNo);

    RequestHandle<ProductBean> fetchProductBySlug(String productSlug);

    RequestHandle<List<ProductOrderBean>> fetchProductOrders(String productSlug, int pageNo);

    RequestHandle<List<ProductBean>> fetchProgressProducts(int pageNo);

    /**
     * The result is a single Integer, which the implementation takes from getTimesLeft.
     */
    RequestHandle<Integer> fetchProductProgress(String productId);

    RequestHandle<List<ProductBean>> fetchVipProducts(int pageNo);
}
