/*
 * Runs a ResponseBean stream on the io scheduler and delivers on the Android main thread. Each
 * bean goes through ResponseMapper, errors go through ErrorMapper, and completion goes through
 * EmptyObservableSupplier.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;

public class RxHelper {
    public static <T> rx.Observable<T> transformResponse(rx.Observable<ResponseBean<T>> observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new ResponseMapper(), new ErrorMapper(), new EmptyObservableSupplier());
    }
}
