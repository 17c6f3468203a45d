package com.jalmerix.api.common;

/**
 * Callbacks passed to enqueue receive the same T that execute returns.
 */
public interface CommonCall<T> {

    /**
     * Invokes the request immediately, and blocks until the response can be processed or is in
     * error.
     */
    T execute() throws Throwable;

    /**
     * Asynchronously send the request and notify {@code callback} of its response or if an error
     * occurred talking to the server.
     */
    void enqueue(CommonCallback<T> callback);

    /** Cancels the request, if possible. */
    void cancel();
}
