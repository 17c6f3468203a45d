/*
 * RxJava error action for ObservableRequest that reports an error as onError and then onComplete,
 * the same order RetrofitCallback uses.
 */
package com.valrira.app.jalmerix.util;

import com.valrira.app.jalmerix.common.RequestCallback;

import rx.functions.Action1;

class ObservableErrorAction<T> implements Action1 {
    final ObservableRequest<T> request;
    final RequestCallback<T> callback;

    ObservableErrorAction(ObservableRequest<T> request, RequestCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    public void onError(Throwable throwable) {
        callback.onError(throwable);
        callback.onComplete();
    }

    @Override
    public void call(Object o) {
        // The raw Action1 type makes the argument an Object; this action is registered as the
        // error handler, so the value is a Throwable.
        onError((Throwable) o);
    }
}
