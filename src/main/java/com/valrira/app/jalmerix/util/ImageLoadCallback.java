/*
 * Picasso callback used after ImageUrlCallback has resolved a non-circle image url. It reads the
 * listener and the view from its owner, so the result reaches whoever started
 * ImageLoader.loadImageWithOptions.
 */
package com.valrira.app.jalmerix.util;

import com.squareup.picasso.Callback;

/**
 * Same forwarding for non-circle images: onSuccess or onError, then onComplete. A null callback is
 * skipped.
 */
class ImageLoadCallback implements Callback {
    final ImageUrlCallback owner;
    final String url;

    ImageLoadCallback(ImageUrlCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        if (owner.callback != null) {
            owner.callback.onSuccess(owner.view);
            owner.callback.onComplete();
        }
    }

    @Override
    public void onError() {
        if (owner.callback != null) {
            // url holds the resolved final url, so the error message names the address Picasso
            // actually tried.
            owner.callback.onError(new Exception("Picasso load failure for " + url));
            owner.callback.onComplete();
        }
    }
}
