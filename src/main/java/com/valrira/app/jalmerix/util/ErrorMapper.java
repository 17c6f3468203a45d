package com.valrira.app.jalmerix.util;

import com.valrira.app.jalmerix.common.CanceledException;
import com.valrira.app.jalmerix.common.ForbiddenException;

import retrofit2.HttpException;

final class ErrorMapper implements e.c.d_2 {
    public e.a_2 mapError(Throwable throwable) {
        // Canceled calls are only logged at debug level and become e.a_2.d() instead of an error.
        // HTTP 403 becomes ForbiddenException. Anything else passes through unchanged.
        if (throwable instanceof CanceledException) {
            String tag = "CallUtil";
            Logger.logDebug(tag, "Call is canceled");
            return e.a_2.d();
        } else if (throwable instanceof HttpException &&
                ((HttpException) throwable).code() == 403) {
            return e.a_2.a(new ForbiddenException());
        }

        return e.a_2.a(throwable);
    }

    @Override
    public Object call(Object o) {
        return mapError((Throwable) o);
    }
}
