/*
 * Presenter for one period's share-order list. The constructor registers destroy, init and
 * load-more handlers. Each load builds a fresh request for periodId and the given page, stores it
 * in shareOrderRequest, and executes it with a context-wrapped list callback that also receives
 * the page number.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.ShareOrderRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.ShareOrderListView;

import java.util.List;

/**
 * Paged share-order list for one period. Page 1 is loaded on view_init, and later pages come from
 * event_load_more.
 */
public class ProductShareOrderPresenter {
    final ShareOrderListView view;
    private final String periodId;
    /**
     * Stored at construction alongside periodId; only periodId goes into the request.
     */
    private final String productId;
    /**
     * Holds the most recently started request; view_destroy cancels only this one.
     */
    RequestHandle<List<ShareOrderBean>> shareOrderRequest;

    public ProductShareOrderPresenter(ShareOrderListView view, String productId, String periodId) {
        this.view = view;
        this.productId = productId;
        this.periodId = periodId;
        this.view.addEventListener("view_destroy", new ShareOrderDestroyHandler(this));
        this.view.addEventListener("view_init", new ShareOrderInitHandler(this));
        this.view.addEventListener("event_load_more", new ShareOrderLoadMoreHandler(this));
    }

    /**
     * page is sent as given. Passing 1 tells the view to treat the result as a first page.
     */
    final void loadShareOrders(int page) {
        // Any earlier handle in this field is overwritten here without being cancelled.
        this.shareOrderRequest = new ShareOrderRepository().fetchShareOrdersPage(this.periodId, page);
        this.shareOrderRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new ShareOrderListCallback(this, page)));
    }
}
