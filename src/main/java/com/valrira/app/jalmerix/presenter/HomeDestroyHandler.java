/*
 * Runs on the home view's view_destroy event and cancels each of HomePresenter's four pending
 * requests: banners, links, products and the device report. Each handle is null-checked because
 * its callback sets it to null in onComplete.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class HomeDestroyHandler implements EventListener {
    final HomePresenter presenter;

    HomeDestroyHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        if (presenter.imagesCall != null) {
            presenter.imagesCall.cancel();
        }

        if (presenter.hrefsCall != null) {
            presenter.hrefsCall.cancel();
        }

        if (presenter.productsCall != null) {
            presenter.productsCall.cancel();
        }
        
        if (presenter.activeCall != null) {
            presenter.activeCall.cancel();
        }
    }
}
