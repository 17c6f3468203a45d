/*
 * Teardown listener for the share-order detail screen, stopping both its page load and any praise
 * request the presenter still holds.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderDetailDestroyHandler implements EventListener {

    /**
     * Presenter whose request fields are read only when destroy fires.
     */
    final ShareOrderDetailPresenter presenter;

    ShareOrderDetailDestroyHandler(ShareOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // Both requests are cancelled on destroy. Either may already be null after its own
        // onComplete.
        if (presenter.orderRequest != null) {
            presenter.orderRequest.cancel();
        }
        if (presenter.praiseRequest != null) {
            presenter.praiseRequest.cancel();
        }
    }
}
