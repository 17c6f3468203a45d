/*
 * Loads one user's orders for the list view. Four events route to listeners. loadPage cancels any
 * pending request, marks loading, queries the remote source with the user id, page and includeOwn
 * flag, and executes with a context-wrapped UserOrderListCallback. That callback resets
 * canLoadMore and request, then calls updateLoadMoreState, which stops the spinner only when no
 * load is running.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.account.UserOrderRemoteSourceImpl;
import com.valrira.app.jalmerix.callback.UserOrderListView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

/**
 * Loads a user's order list page by page, with at most one request in flight.
 */
public class UserOrderListPresenter {

    /**
     * Handle of the page load in flight; null when idle.
     */
    RequestHandle<List<UserOrderBean>> request;
    UserOrderListView view;
    /**
     * False while a page loads; the callback sets it back in onComplete.
     */
    boolean canLoadMore = true;
    /**
     * Fixed at construction and sent with every page query.
     */
    private int userId;
    /**
     * Fixed at construction and passed unchanged with every query.
     */
    private boolean includeOwn = false;

    public UserOrderListPresenter(UserOrderListView view, int userId, boolean includeOwn) {
        this.view = view;
        this.userId = userId;
        this.includeOwn = includeOwn;
        view.addEventListener("view_init", new OrderListInitListener(this));
        view.addEventListener("view_destroy", new OrderListDestroyListener(this));
        view.addEventListener("reload", new OrderListReloadListener(this));
        view.addEventListener("event_load_more", new OrderListLoadMoreListener(this));
    }

    /**
     * Called from the callback's onComplete after canLoadMore is reset, which is when the spinner
     * stops.
     */
    final void updateLoadMoreState() {
        if (canLoadMore)
            view.setLoading(false);
    }

    final void loadPage(int page) {
        // A new load replaces any request still pending.
        if (request != null)
            request.cancel();
        // Cleared before the query, so updateLoadMoreState keeps the spinner on until this load
        // completes.
        canLoadMore = false;
        UserOrderRemoteSourceImpl source = new UserOrderRemoteSourceImpl();
        // userId is sent as a decimal string.
        request = source.queryOrders("" + userId, page, includeOwn);
        request.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new UserOrderListCallback(this, page)));
    }

}
