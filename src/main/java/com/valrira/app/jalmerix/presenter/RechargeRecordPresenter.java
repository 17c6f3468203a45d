/*
 * Presents the recharge log. Listeners for view_init, view_destroy and load_more call loadRecharge
 * or cancel its request. Unlike RechargeListPresenter, it calls fetchRechargeLog and keeps no
 * loading flag.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.account.RechargeRecordSourceImpl;
import com.valrira.app.jalmerix.callback.RechargeRecordListView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class RechargeRecordPresenter {

    RechargeRecordListView view;
    RequestHandle<List<RechargeRecordBean>> rechargeRequest;

    public RechargeRecordPresenter(RechargeRecordListView view) {
        this.view = view;
        this.view.addEventListener("view_init", new RechargeInitListener(this));
        this.view.addEventListener("view_destroy", new RechargeDestroyListener(this));
        this.view.addEventListener("load_more", new RechargeLoadMoreListener(this));
    }

    /**
     * Cancels any request still held before starting the new page, so rechargeRequest tracks only
     * the latest one; RechargeRecordCallback clears it when done.
     */
    final void loadRecharge(int page) {
        if (rechargeRequest != null) {
            rechargeRequest.cancel();
        }
        rechargeRequest = new RechargeRecordSourceImpl().fetchRechargeLog(page);
        rechargeRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new RechargeRecordCallback(this, page)));
    }
}
