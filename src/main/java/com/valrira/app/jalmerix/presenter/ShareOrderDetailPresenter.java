/*
 * Presenter for the share-order detail screen. The constructor maps six view events to handlers
 * that call methods on this presenter. Page loads and praise requests each keep one handle, which
 * is cancelled before a replacement starts, and the praise handle is cleared by its callback. idle
 * tracks whether a page load is in flight, so updateLoadMore stops the spinner only when none is.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.ShareOrderRepository;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.ui.component.PraiseButton;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.ShareOrderDetailView;

import java.util.List;

public class ShareOrderDetailPresenter {

    /**
     * Used for events, the context of wrapped callbacks, the user dialog and the loading spinner.
     */
    ShareOrderDetailView view;
    /**
     * Current page request, replaced on each loadOrders and cancelled on destroy.
     */
    RequestHandle<List<ShareOrderBean>> orderRequest;
    /**
     * Current praise request. ShareOrderPraiseCallback sets it to null when it completes.
     */
    RequestHandle<String> praiseRequest;
    /**
     * False while an order page request is pending. The load callback's onComplete sets it back to
     * true.
     */
    boolean idle = true;

    public ShareOrderDetailPresenter(ShareOrderDetailView view) {
        this.view = view;
        view.addEventListener("view_init", new ShareOrderDetailInitHandler(this));
        view.addEventListener("view_active", new ShareOrderActiveHandler(this));
        view.addEventListener("view_destroy", new ShareOrderDetailDestroyHandler(this));
        view.addEventListener("reload", new ShareOrderReloadHandler(this));
        view.addEventListener("event_load_more", new ShareOrderDetailLoadMoreHandler(this));
        view.addEventListener("praise", new ShareOrderPraiseHandler(this));
    }

    /**
     * Passes nulls to the dialog when no user is stored.
     */
    final void showUserInfo() {
        // Reads the persisted user on every call, so the dialog shows the latest saved nickname
        // and avatar.
        UserRepository roles = new UserRepository();
        UserPersistentBean persistentBean = roles.getPersistentUser();
        if (persistentBean != null) {
            view.showDialog(persistentBean.nickname, persistentBean.avatarId);
        } else {
            view.showDialog(null, null);
        }
    }

    /**
     * Cancels the previous page request, so a reload and a load-more never run together. The page
     * number travels to the callback.
     */
    final void loadOrders(int page) {
        if (orderRequest != null) {
            orderRequest.cancel();
        }
        // Set before the request starts, so an updateLoadMore arriving in the meantime leaves the
        // spinner running.
        idle = false;
        ShareOrderRepository repository = new ShareOrderRepository();
        orderRequest = repository.fetchShareOrders(page);
        orderRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new ShareOrderLoadCallback(this, page)));
    }

    /**
     * Only one praise request at a time. A second tap cancels the first one.
     */
    final void praise(PraiseButton praiseBtn, ShareOrderBean shareOrder) {
        if (praiseRequest != null) {
            praiseRequest.cancel();
        }
        ShareOrderRepository repository = new ShareOrderRepository();
        // Only the item's shareId is sent with the request.
        praiseRequest = repository.loadShareOrderText(shareOrder.shareId);
        // Unlike page loads, this callback is not wrapped with the view's context.
        praiseRequest.execute(new ShareOrderPraiseCallback(this, praiseBtn, shareOrder));
    }

    final void reloadFirstPage() {
        // Page 1 goes through the same cancel-and-replace path as any other page.
        loadOrders(1);
    }

    /**
     * Stops the load-more spinner only when no page request is pending.
     */
    final void updateLoadMore() {
        if (idle) {
            view.setLoading(false);
        }
    }
}
