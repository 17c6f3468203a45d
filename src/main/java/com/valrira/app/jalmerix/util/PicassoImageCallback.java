package com.valrira.app.jalmerix.util;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.valrira.app.jalmerix.common.RequestCallback;

/**
 * Forwarding for cache hits. It holds callback and view itself because there is no
 * ImageUrlCallback owner. onComplete follows onSuccess or onError.
 */
final class PicassoImageCallback implements Callback {
    final RequestCallback callback;
    final ImageView view;
    final String url;

    PicassoImageCallback(RequestCallback callback, ImageView view, String url) {
        this.callback = callback;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess(view);
            callback.onComplete();
        }
    }

    @Override
    public void onError() {
        if (callback != null) {
            callback.onError(new Exception("Picasso load failure for " + url));
            callback.onComplete();
        }
    }
}
