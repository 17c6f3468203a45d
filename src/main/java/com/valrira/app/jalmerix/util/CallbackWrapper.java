/*
 * Public entry point that wraps a request callback in AuthErrorCallback, so common request errors
 * are handled in one place.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;

import com.valrira.app.jalmerix.common.RequestCallback;

public class CallbackWrapper {
    public static <T> RequestCallback<T> wrapCallback(Context context, RequestCallback<T> callback) {
        return new AuthErrorCallback<T>(callback, context);
    }
}
