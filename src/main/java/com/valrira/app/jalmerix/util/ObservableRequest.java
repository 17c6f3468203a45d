/*
 * RequestHandle backed by an RxJava Observable of ResponseBean. execute passes the observable
 * through RxHelper, turns it into a Single and subscribes success and error actions that report to
 * the given callback. The live Subscription is kept so that cancel can unsubscribe it.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

import rx.Observable;
import rx.Subscription;

final class ObservableRequest<T> implements RequestHandle<T> {
    final Observable<ResponseBean<T>> observable;

    /**
     * Null until the first execute, so calling cancel before that does nothing.
     */
    private Subscription subscription;

    ObservableRequest(Observable<ResponseBean<T>> observable) {
        this.observable = observable;
    }

    @Override
    public void cancel() {
        if (this.subscription != null) {
            // After unsubscribing, neither action runs, so unlike RetrofitRequest no
            // CanceledException or onComplete reaches the callback.
            this.subscription.unsubscribe();
        }
    }

    @Override
    public void execute(RequestCallback<T> callback) {
        // A repeated execute unsubscribes the previous subscription before storing the new one,
        // so only the newest is held.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        // toSingle makes the stream deliver exactly one item, or an error. Each action calls its
        // result method and then onComplete.
        this.subscription = RxHelper.<T>transformResponse(this.observable).toSingle()
                .subscribe(new ObservableSuccessAction<T>(this, callback),
                        new ObservableErrorAction<T>(this, callback));
    }
}
