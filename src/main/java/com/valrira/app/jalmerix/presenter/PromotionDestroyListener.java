/*
 * When fired, cancels PromotionPresenter's pending promotionRequest if there is one; the handle is
 * null once PromotionListCallback has completed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PromotionDestroyListener implements EventListener {

    final PromotionPresenter presenter;

    PromotionDestroyListener(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.promotionRequest != null) {
            presenter.promotionRequest.cancel();
        }
    }
}
