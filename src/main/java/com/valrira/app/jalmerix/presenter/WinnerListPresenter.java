/*
 * Loads the winner list for one period, page by page. view_init loads page 1, event_load_more
 * loads the page given in its args, and view_destroy cancels the pending request. Only one request
 * is kept, because loadWinners cancels the previous one before replacing it.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.ProductRemoteSourceImpl;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.WinnerListView;

import java.util.List;

public class WinnerListPresenter {
    private String periodId;
    WinnerListView view;
    RequestHandle<List<WinnerInfoBean>> winnerRequest;

    public WinnerListPresenter(WinnerListView view, String periodId) {
        this.view = view;
        this.periodId = periodId;
        this.view.addEventListener("view_init", new WinnerInitHandler(this));
        this.view.addEventListener("event_load_more", new WinnerLoadMoreHandler(this));
        this.view.addEventListener("view_destroy", new WinnerDestroyHandler(this));
    }

    final void loadWinners(int page) {
        if (this.winnerRequest != null) {
            this.winnerRequest.cancel();
        }
        // The same page number goes to the callback, which uses it to tell the view whether this
        // is page 1.
        this.winnerRequest = new ProductRemoteSourceImpl().fetchWinners(this.periodId, page);
        this.winnerRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new WinnerListCallback(this, page)));
    }
}
