/*
 * Loads a user's orders page by page for an OrderActionView. The constructor registers listeners
 * for view_init, reload, loadMore, view_destroy and get_user_info. The first three call loadPage,
 * which cancels any earlier request and asks for 15 orders of the given page. canLoadMore is
 * cleared while a page loads and restored by UserOrderCallback.onComplete, which then lets
 * updateLoadMoreState end the loading state.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.account.OrderListSourceImpl;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.OrderActionView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class UserOrderPresenter {

    RequestHandle<List<UserOrderBean>> request;
    OrderActionView view;
    boolean canLoadMore = true;

    private int orderStatus;
    private int userId;
    private boolean selfOnly;

    public UserOrderPresenter(OrderActionView view, int orderStatus, int userId, boolean selfOnly) {
        this.view = view;
        this.orderStatus = orderStatus;
        // A userId of 0 is replaced by the id UserRepository reports as current.
        if (userId == 0)
            this.userId = new UserRepository().getCurrentUserId();
        else this.userId = userId;
        this.selfOnly = selfOnly;
        view.addEventListener("view_init", new UserOrderInitListener(this));
        view.addEventListener("view_destroy", new UserOrderDestroyListener(this));
        view.addEventListener("reload", new UserOrderReloadListener(this));
        view.addEventListener("loadMore", new UserOrderLoadMoreListener(this));
        view.addEventListener("get_user_info", new UserInfoListener(this, view, selfOnly));
    }

    final void updateLoadMoreState() {
        // Loading is ended only when no page is pending.
        if (canLoadMore)
            view.setLoading(false);
    }

    final void loadPage(int page) {
        if (request != null)
            request.cancel();
        PagerBean pagerBean = new PagerBean();
        pagerBean.perPage = 15;
        pagerBean.page = page;
        // Stays false until UserOrderCallback.onComplete sets it back.
        canLoadMore = false;
        OrderListSourceImpl source = new OrderListSourceImpl();
        // Status and user id go to the source as decimal strings: status 2 and user 42 become "2"
        // and "42".
        request = source.queryOrderList("" + orderStatus, "" + userId, pagerBean, selfOnly);
        request.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new UserOrderCallback(this, page)));
    }

}
