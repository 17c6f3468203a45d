/*
 * Request that is run with a callback through execute and also exposes cancel.
 */
package com.valrira.app.jalmerix.common;

public interface RequestHandle<T> {
    void execute(RequestCallback<T> callback);
    void cancel();
}
