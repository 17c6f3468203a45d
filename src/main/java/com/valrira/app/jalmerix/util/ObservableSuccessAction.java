/*
 * RxJava success action for ObservableRequest that passes the single emitted value to onSuccess
 * and then calls onComplete.
 */
package com.valrira.app.jalmerix.util;

import com.valrira.app.jalmerix.common.RequestCallback;

import rx.functions.Action1;

class ObservableSuccessAction<T> implements Action1 {
    final ObservableRequest<T> request;
    final RequestCallback<T> callback;

    ObservableSuccessAction(ObservableRequest<T> request, RequestCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void call(Object data) {
        // An unchecked cast from the raw Action1 argument to the item type the Single emits.
        callback.onSuccess((T) data);
        callback.onComplete();
    }
}
