/*
 * Presents paged recharge records. Listeners registered for view_init, view_destroy and load_more
 * either call loadPage or cancel the fetch. Only one fetch is tracked, in rechargeRequest; hasMore
 * is cleared when a fetch starts and set again on completion.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.account.RechargeRecordSourceImpl;
import com.valrira.app.jalmerix.callback.RechargeView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class RechargeListPresenter {

    RequestHandle<List<RechargeRecordBean>> rechargeRequest;
    RechargeView view;
    boolean hasMore = true;

    public RechargeListPresenter(RechargeView view) {
        this.view = view;
        this.view.addEventListener("view_init", new RechargeListInitListener(this));
        this.view.addEventListener("view_destroy", new RechargeListDestroyListener(this));
        this.view.addEventListener("load_more", new RechargeListLoadMoreListener(this));
    }

    /**
     * Turns the view's loading state off when hasMore is set, which RechargeListCallback does just
     * before calling this method.
     */
    final void refreshIfNeeded() {
        if (hasMore) {
            view.setLoading(false);
        }
    }

    final void loadPage(int page) {
        if (rechargeRequest != null) {
            rechargeRequest.cancel();
        }
        hasMore = false;
        rechargeRequest = new RechargeRecordSourceImpl().fetchRechargeRecords(page);
        rechargeRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new RechargeListCallback(this, page)));
    }
}
