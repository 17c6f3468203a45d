/*
 * Wires a toggle view's praise and view_destroy events to handlers that start and cancel a
 * share-text request held in shareCall.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.ShareOrderRepository;
import com.valrira.app.jalmerix.callback.ToggleView;
import com.valrira.app.jalmerix.common.RequestHandle;

public class PraisePresenter {
    ToggleView view;
    RequestHandle<String> shareCall;

    public PraisePresenter(ToggleView view) {
        this.view = view;

        view.addEventListener("praise", new PraiseHandler(this));
        view.addEventListener("view_destroy", new PraiseDestroyHandler(this));
    }

    /**
     * Cancels any earlier request first, so shareCall holds at most one live handle.
     */
    final void praise(String productId) {
        if (shareCall != null) {
            shareCall.cancel();
        }

        ShareOrderRepository service = new ShareOrderRepository();
        shareCall = service.loadShareOrderText(productId);
        shareCall.execute(new PraiseCallback(this));
    }
}
