/*
 * On view_init, asks PromotionPresenter to reload, which cancels any pending promotion fetch and
 * starts a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PromotionInitHandler implements EventListener {
    final PromotionPresenter presenter;

    PromotionInitHandler(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> map) {
        this.presenter.reload();
    }
}
