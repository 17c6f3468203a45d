package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

import e.a_2;
import e.aa;

/**
 * Adapts an observable to RequestHandle. Keeps the last subscription so cancel and a repeated
 * execute can act on it.
 */
final class ObservableRequest<T> implements RequestHandle<T> {
    final a_2<ResponseBean<T>> observable;

    private aa subscription;

    ObservableRequest(a_2<ResponseBean<T>> observable) {
        this.observable = observable;
    }

    @Override
    public void cancel() {
        if (this.subscription != null) {
            this.subscription.d_();
        }
    }

    @Override
    public void execute(RequestCallback<T> callback) {
        // A repeated execute applies d_ to the previous subscription before storing the new one,
        // so only the newest is held.
        if (this.subscription != null) {
            this.subscription.d_();
        }
        this.subscription = RxHelper.<T>transformResponse(this.observable).a()
                .b(new ObservableSuccessAction<T>(this, callback))
                .a(new ObservableErrorAction<T>(this, callback))
                .a();
    }
}
