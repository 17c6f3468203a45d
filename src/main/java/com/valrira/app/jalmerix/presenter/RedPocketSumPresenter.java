/*
 * Loads the red pocket sum for the view: view_init and reload both call loadSum, and view_destroy
 * cancels the request. sumRequest holds at most one request, which is replaced on each load and
 * cleared by RedPocketSumCallback on completion.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RedPocketSum;
import com.valrira.app.jalmerix.account.RedPocketServiceImpl;
import com.valrira.app.jalmerix.callback.RedPocketSumView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class RedPocketSumPresenter {

    RedPocketSumView view;
    RequestHandle<RedPocketSum> sumRequest;

    public RedPocketSumPresenter(RedPocketSumView view) {
        this.view = view;
        this.view.addEventListener("view_init", new RedPocketSumInitListener(this));
        this.view.addEventListener("view_destroy", new RedPocketSumDestroyListener(this));
        this.view.addEventListener("reload", new RedPocketSumReloadListener(this));
    }

    final void loadSum() {
        // A reload while a fetch is running cancels that fetch before the handle is replaced.
        if (sumRequest != null) {
            sumRequest.cancel();
        }
        sumRequest = new RedPocketServiceImpl().fetchRedPocketSum();
        sumRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new RedPocketSumCallback(this)));
    }
}
