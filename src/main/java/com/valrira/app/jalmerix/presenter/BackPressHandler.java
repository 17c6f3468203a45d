package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Back press on image selection. The screen closes directly only when nothing would be lost.
 */
class BackPressHandler implements EventListener {
    final ImageSelectPresenter activity;

    BackPressHandler(ImageSelectPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String s, Map<String, Object> map) {
        // Both lists must be empty. view.getImages() may be null, but selectedImages must not
        // be.
        if ((this.activity.view.getImages() == null || this.activity.view.getImages().isEmpty()) && this.activity.selectedImages.isEmpty()) {
            this.activity.view.finish();
        } else {
            this.activity.view.hideEmpty();
        }
    }
}
