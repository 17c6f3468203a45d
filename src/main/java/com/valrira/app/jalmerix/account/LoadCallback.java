/*
 * Request callback for a call with no body that relays the result to the callback held by the
 * ModifyAvatarCallback it wraps, calling onComplete right after onError or onSuccess.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.common.RequestCallback;

class LoadCallback extends RequestCallback<Void>{
    final ModifyAvatarCallback outer;

    LoadCallback(ModifyAvatarCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onError(Throwable error) {
        outer.callback.onError(error);
        outer.callback.onComplete();
    }

    @Override
    public void onSuccess(Void body) {
        outer.callback.onSuccess(null);
        outer.callback.onComplete();
    }
}
