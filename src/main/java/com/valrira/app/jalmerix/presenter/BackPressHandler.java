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
        // Both lists must be empty. registry.getImages() may be null, but selectedImages must not
        // be.
        if ((this.activity.registry.getImages() == null || this.activity.registry.getImages().isEmpty()) && this.activity.selectedImages.isEmpty()) {
            this.activity.registry.finish();
        } else {
            this.activity.registry.showDiscardDialog();
        }
    }
}
