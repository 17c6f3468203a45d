/*
 * Turns a ResponseBean into a stream: code 0 emits its result, code 9999 fails with
 * ErrorCodeException, and any other code fails with an Exception carrying the bean's toString.
 * RxHelper uses it for each item in flatMap.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.ErrorCodeException;

final class ResponseMapper implements rx.functions.Func1 {

    public rx.Observable mapResponse(ResponseBean response) {

        if (response.code == 0) {
            return rx.Observable.just(response.result);
        }

        if (response.code == 9999) {
            return rx.Observable.error(new ErrorCodeException());
        }

        return rx.Observable.error(new Exception(response.toString()));
    }

    @Override
    public Object call(Object o) {
        return mapResponse((ResponseBean) o);
    }
}
