package com.valrira.app.jalmerix.util;

/**
 * Supplies rx.Observable.empty() as the third argument in RxHelper.transformResponse.
 */
final class EmptyObservableSupplier implements rx.functions.Func0 {
    public rx.Observable createEmpty() {
        return rx.Observable.empty();
    }

    @Override
    public Object call() {
        return createEmpty();
    }
}
