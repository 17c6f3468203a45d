package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;

public class RxHelper {
    /**
     * Callers pass ResponseBean<T> and get T. ResponseMapper decides how result codes are handled,
     * and ErrorMapper decides how errors are handled.
     */
    public static <T> e.a_2<T> transformResponse(e.a_2<ResponseBean<T>> observable) {
        return observable.b(e.g.j.b())
                .a(e.a.b.a_2.a())
                .a(new ResponseMapper(), new ErrorMapper(), new EmptyObservableSupplier());
    }
}
