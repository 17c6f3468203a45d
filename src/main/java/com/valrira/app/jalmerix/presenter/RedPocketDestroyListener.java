/*
 * When fired, cancels whichever of RedPocketPresenter's three request handles are still set: the
 * list, lock and unlock requests. Their callbacks null each handle on completion, so finished
 * requests are skipped.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketDestroyListener implements EventListener {

    final RedPocketPresenter presenter;

    RedPocketDestroyListener(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.redPocketRequest != null) {
            presenter.redPocketRequest.cancel();
        }
        if (presenter.lockRequest != null) {
            presenter.lockRequest.cancel();
        }
        if (presenter.unlockRequest != null) {
            presenter.unlockRequest.cancel();
        }
    }
}
