package com.valrira.app.jalmerix.util;

import com.squareup.picasso.Callback;

/**
 * Forwards a circle image result to the owner's callback, with onComplete always after onSuccess or
 * onError. Nothing happens when the callback is null.
 */
class CircleLoadCallback implements Callback {
    final ImageUrlCallback owner;
    final String url;

    CircleLoadCallback(ImageUrlCallback owner, String url) {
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
            owner.callback.onError(new Exception("Picasso load failure for " + url));
            owner.callback.onComplete();
        }
    }
}
