package com.valrira.app.jalmerix.util;

/**
 * Supplies e.a_2.b() as the third argument in RxHelper.transformResponse.
 */
final class EmptyObservableSupplier implements e.c.c_2 {
    public e.a_2 createEmpty() {
        return e.a_2.b();
    }

    @Override
    public Object call() {
        return createEmpty();
    }
}
