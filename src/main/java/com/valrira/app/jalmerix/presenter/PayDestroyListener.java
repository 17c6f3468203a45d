/*
 * Listens for view_destroy on the payment screen and stops OrderPayPresenter's pending work by
 * cancelling each of its seven RequestHandle fields that is not null. The fields themselves are
 * left set; each callback's onComplete is what clears them.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Cancel current pending requests when view destroyed.
 */
class PayDestroyListener implements EventListener {
    final OrderPayPresenter presenter;

    PayDestroyListener(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {

        // Each handle is checked on its own because any combination of requests may be pending at
        // once.
        if (presenter.productBuyCall != null) {
            presenter.productBuyCall.cancel();
        }

        if (presenter.aliPayResultCall != null) {
            presenter.aliPayResultCall.cancel();
        }

        if (presenter.aliPayApplyCall != null) {
            presenter.aliPayApplyCall.cancel();
        }

        if (presenter.aliPayQueryCall != null) {
            presenter.aliPayQueryCall.cancel();
        }

        if (presenter.redPocketCall != null) {
            presenter.redPocketCall.cancel();
        }

        if (presenter.wechatPayApplyCall != null) {
            presenter.wechatPayApplyCall.cancel();
        }

        if (presenter.discountCall != null) {
            presenter.discountCall.cancel();
        }
    }
}
