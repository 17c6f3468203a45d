package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.ErrorCodeException;

final class ResponseMapper implements e.c.d_2 {

    public e.a_2 mapResponse(ResponseBean response) {

        // Code 0 is success and yields result. Code 9999 maps to ErrorCodeException, and any other
        // code maps to an Exception holding response.toString().
        if (response.code == 0) {
            return e.a_2.a(response.result);
        }

        if (response.code == 9999) {
            return e.a_2.a(new ErrorCodeException());
        }

        return e.a_2.a(new Exception(response.toString()));
    }

    @Override
    public Object call(Object o) {
        return mapResponse((ResponseBean) o);
    }
}
