/*
 * When the view is destroyed, cancels the image selection presenter's pending image task if one
 * exists; the event and its parameters are not read.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImageSelectDestroyListener implements EventListener {
    ImageSelectDestroyListener(ImageSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final ImageSelectPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.imageTask != null) {
            presenter.imageTask.cancel();
        }
    }
}
