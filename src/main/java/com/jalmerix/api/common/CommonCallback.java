/*
 * Receives an async outcome; whatever() is an optional no-op hook.
 */
package com.jalmerix.api.common;

public abstract class CommonCallback<T> {

    public abstract void onSuccess(T response);
    public abstract void onFailure(Throwable t);

    public void whatever() {

    }
}
