/*
 * When the close event fires, cancels the image save presenter's pending request if there is one;
 * the event and parameters are ignored.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class CloseListener implements EventListener {
    CloseListener(ImageSavePresenter presenter) {
        this.presenter = presenter;
    }

    final ImageSavePresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.request != null) {
            presenter.request.cancel();
        }
    }
}
