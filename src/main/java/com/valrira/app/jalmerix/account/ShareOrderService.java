/*
 * Declares the share order operations: paged fetches of all share orders or of one product's share
 * orders, and submitting a title, text and album images, each returned as a RequestHandle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

/**
 * 晒单 接口
 */
public interface ShareOrderService {

    /**
     * 获取晒单
     */
    RequestHandle<List<ShareOrderBean>> fetchShareOrders(int page);

    /**
     * 获取每个产品晒单列表
     */
    RequestHandle<List<ShareOrderBean>> fetchShareOrdersPage(String productId, int page);

    /**
     * Pages by a PagerBean rather than a page number; what the reset flag does is up to the
     * implementation.
     */
    RequestHandle<List<ShareOrderBean>> fetchShareOrdersByPager(String productId, PagerBean numPager, boolean reset);

    /**
     * 提交晒单信息
     */
    RequestHandle<Boolean> submitShareOrder(String title, String content, List<AlbumImage> images);

}
