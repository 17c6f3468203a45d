package com.valrira.app.jalmerix.util;

import com.valrira.app.jalmerix.common.CanceledException;
import com.valrira.app.jalmerix.common.ForbiddenException;

import retrofit2.HttpException;

final class ErrorMapper implements rx.functions.Func1 {
    public rx.Observable mapError(Throwable throwable) {
        // Canceled calls are only logged at debug level and become rx.Observable.never() instead of an error.
        // HTTP 403 becomes ForbiddenException. Anything else passes through unchanged.
        if (throwable instanceof CanceledException) {
            String tag = "CallUtil";
            Logger.logDebug(tag, "Call is canceled");
            return rx.Observable.never();
        } else if (throwable instanceof HttpException &&
                ((HttpException) throwable).code() == 403) {
            return rx.Observable.error(new ForbiddenException());
        }

        return rx.Observable.error(throwable);
    }

    @Override
    public Object call(Object o) {
        return mapError((Throwable) o);
    }
}
