/*
 * When fired, cancels the ImageSelectPresenter's imageTask if one is set; with none set it does
 * nothing.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class DestroyCancelListener implements EventListener {

    final ImageSelectPresenter presenter;

    DestroyCancelListener(ImageSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.imageTask != null) {
            presenter.imageTask.cancel();
        }
    }
}
