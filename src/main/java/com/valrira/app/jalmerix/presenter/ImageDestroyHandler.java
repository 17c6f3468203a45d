/*
 * Handles view_destroy for a ProductImagePresenter by cancelling its image fetch if one is still
 * outstanding.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImageDestroyHandler implements EventListener {
    final ProductImagePresenter presenter;

    ImageDestroyHandler(ProductImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        // The handle is null before view_init has started a fetch and after
        // ImageLoadCallback.onComplete has run.
        if (this.presenter.imageRequest != null) {
            this.presenter.imageRequest.cancel();
        }
    }
}
