/*
 * RequestHandle backed by a Retrofit Call. execute enqueues the call with a RetrofitCallback, and
 * cancel cancels that same call, which RetrofitCallback then reports as CanceledException.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

import retrofit2.Call;

final class RetrofitRequest<T> implements RequestHandle<T> {
    /**
     * Package-visible so that RetrofitCallback can check isCanceled on it.
     */
    final Call<ResponseBean<T>> call;

    RetrofitRequest(Call<ResponseBean<T>> call) {
        this.call = call;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public void execute(RequestCallback<T> callback) {
        // A Retrofit Call can be enqueued only once, so a second execute on the same handle
        // throws.
        call.enqueue(new RetrofitCallback<T>(this, callback));
    }
}
