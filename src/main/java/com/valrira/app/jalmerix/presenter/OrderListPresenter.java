/*
 * Loads a user's product orders page by page. The init, load-more and reload events call
 * loadOrders, and view_destroy goes to a destroy listener. Only one order request is kept in
 * listCall at a time.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductOrderBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.ProductRemoteSourceImpl;
import com.valrira.app.jalmerix.callback.ProductOrderListView;

import java.util.List;

import static com.valrira.app.jalmerix.util.CallbackWrapper.wrapCallback;

public class OrderListPresenter {


    private String userKey = "";
    ProductOrderListView view;
    /**
     * Pending order-list request. loadOrders cancels it before starting another, so a reload drops
     * an unfinished page fetch.
     */
    RequestHandle<List<ProductOrderBean>> listCall;

    public OrderListPresenter(ProductOrderListView view, String userKey) {
        this.view = view;
        this.userKey = userKey;
        this.view.addEventListener("view_init", new ProductOrderInitListener(this));
        this.view.addEventListener("event_load_more", new OrderLoadMoreListener(this));
        this.view.addEventListener("event_reload", new OrderReloadListener(this));
        this.view.addEventListener("view_destroy", new ProductOrderDestroyListener(this));
    }

    /**
     * Fetches the given page for the stored userKey; the callback is also given the page number.
     */
    final void loadOrders(int page) {
        if (listCall != null) {
            listCall.cancel();
        }


        listCall = new ProductRemoteSourceImpl().fetchProductOrders(this.userKey, page);
        listCall.execute(wrapCallback(view.getContext(), new OrderListCallback(this, page)));
    }

}
