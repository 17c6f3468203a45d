/*
 * Turns Retrofit's asynchronous callback for a RetrofitRequest into RequestCallback calls. Each
 * branch ends with one onSuccess or onError followed by onComplete. A 2xx response is judged by
 * the body's code field. Other responses become ForbiddenException, CanceledException or an
 * exception that carries the error body, which AuthErrorCallback can then handle.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.CanceledException;
import com.valrira.app.jalmerix.common.ErrorCodeException;
import com.valrira.app.jalmerix.common.ForbiddenException;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;

class RetrofitCallback<T> implements Callback<ResponseBean<T>> {

    final RetrofitRequest<T> request;
    final RequestCallback<T> callback;

    RetrofitCallback(RetrofitRequest<T> request, RequestCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure after cancel is reported as CanceledException instead of the raw throwable;
        // AuthErrorCallback only logs that exception.
        if (!request.call.isCanceled()) {
            if (t == null) {
                Logger.logError("DEBUG", "t is null from CallUtil.java line 75");
            }
            callback.onError(t);
            callback.onComplete();
        } else {
            callback.onError(new CanceledException());
            callback.onComplete();
        }
    }

    @Override
    public void onResponse(Response<ResponseBean<T>> response) {
        // isSuccess means an HTTP status in the 2xx range; the app-level outcome then comes from
        // body().code.
        if (response.isSuccess()) {
            // Code 9999 becomes ErrorCodeException, which leads to the upgrade dialog. Code 0
            // delivers result. Any other code, for example 5, becomes a plain Exception whose
            // message is the body's toString.
            if (response.body().code == 9999) {
                callback.onError(new ErrorCodeException());
                callback.onComplete();
            } else if (response.body().code == 0) {
                callback.onSuccess(response.body().result);
                callback.onComplete();
            } else {
                callback.onError(new Exception(response.body().toString()));
                callback.onComplete();
            }
        } else {
            // A 403 is checked before cancellation, so a forbidden reply always becomes
            // ForbiddenException.
            if (response.raw().code() == 403) {
                callback.onError(new ForbiddenException());
                callback.onComplete();
            } else if(request.call.isCanceled()) {
                callback.onError(new CanceledException());
                callback.onComplete();
            }  else {
                try {
                    // Other non-2xx replies use the raw error body text as the message; if reading
                    // it fails, the IOException itself is passed on.
                    String errMsg = response.errorBody().string();
                    callback.onError(new Exception(errMsg));
                    callback.onComplete();
                } catch (IOException e) {
                    if (e == null) {
                        Logger.logError("DEBUG", "t is null from CallUtil.java line 63");
                    }
                    callback.onError(e);
                    callback.onComplete();
                }
            }
        }
    }
}
