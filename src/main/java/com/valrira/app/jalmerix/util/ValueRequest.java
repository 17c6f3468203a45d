/*
 * RequestHandle that needs no network: execute delivers the stored value to onSuccess and then
 * onComplete, on the calling thread, before returning.
 */
package com.valrira.app.jalmerix.util;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

final class ValueRequest<T> implements RequestHandle<T> {
    final T value;

    ValueRequest(T value) {
        this.value = value;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void execute(RequestCallback<T> callback) {
        // Every execute delivers the same value again, so the handle can run more than once, and
        // cancel has nothing to stop.
        callback.onSuccess(value);
        callback.onComplete();
    }
}
