/*
 * Retrofit callback that passes a non-null result string to a ResultListener. An empty body, a
 * null result or a network failure never reaches the listener; a failure only prints its stack
 * trace.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import retrofit2.Callback;
import retrofit2.Response;

final class StringCallback implements Callback<ResponseBean<String>> {
    final ResultListener callback;

    StringCallback(ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public void onResponse(Response<ResponseBean<String>> response) {


        ResponseBean<String> body = response.body();
        // A missing body or a null result ends the call quietly, so the listener may never be
        // called.
        if (body == null || body.result == null) {
            return;
        }

        try {
            String decodeUrl = URLDecoder.decode(response.body().result, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The listener receives the raw result, not a decoded form.
        String url = response.body().result;
        callback.onResult(url);
    }
}
