/*
 * Loads the promotion list. view_init triggers reload, which cancels any earlier promotion
 * request, clears loaded and starts a new fetch whose result goes to PromotionListCallback.
 * view_destroy is handed to PromotionDestroyListener.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.PromotionListItemBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.PromotionRemoteSourceImpl;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.PromotionListView;

import java.util.List;

public class PromotionPresenter {
    /**
     * This is reset to false each time a load starts.
     */
    boolean loaded;
    RequestHandle<List<PromotionListItemBean>> promotionRequest;
    PromotionListView view;

    public PromotionPresenter(PromotionListView view) {
        this.view = view;
        this.view.addEventListener("view_init", new PromotionInitHandler(this));
        this.view.addEventListener("view_destroy", new PromotionDestroyListener(this));
    }

    private void loadPromotions() {
        // Only the newest request's handle is kept, and the previous one is cancelled before it is
        // replaced.
        if (this.promotionRequest != null) {
            this.promotionRequest.cancel();
        }
        this.loaded = false;
        this.promotionRequest = new PromotionRemoteSourceImpl().fetchPromotions();
        this.promotionRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new PromotionListCallback(this)));
    }

    final void reload() {
        loadPromotions();
    }
}
