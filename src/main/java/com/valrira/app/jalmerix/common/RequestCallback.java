/*
 * Result callback where subclasses must handle success and error, while onComplete does nothing
 * unless overridden.
 */
package com.valrira.app.jalmerix.common;

public abstract class RequestCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable error);

    public void onComplete() {

    }
}
