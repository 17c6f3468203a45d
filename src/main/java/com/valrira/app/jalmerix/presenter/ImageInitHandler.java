/*
 * On view_init, starts the image list fetch for the presenter's imageGroupId. The handle is stored
 * on the presenter, where ImageDestroyHandler can cancel it and ImageLoadCallback clears it.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.ImageRemoteSource;
import com.valrira.app.jalmerix.account.ImageRemoteSourceImpl;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.ImageListView;

import java.util.Map;

class ImageInitHandler implements EventListener {
    final ProductImagePresenter presenter;
    final ImageListView view;

    ImageInitHandler(ProductImagePresenter presenter, ImageListView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        ImageRemoteSource source = new ImageRemoteSourceImpl();
        // The handle is assigned before execute, so the later reset to null in
        // ImageLoadCallback.onComplete is the last write to it.
        this.presenter.imageRequest = source.fetchImages(this.presenter.imageGroupId);
        // The callback is wrapped with the view's context, and results reach the view through
        // ImageLoadCallback.
        this.presenter.imageRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new ImageLoadCallback(this)));
    }
}
