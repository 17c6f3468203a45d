/*
 * Finishes an address sync started by SyncAddressesTask. It compares the server list with the
 * local rows by serializing both, in their exported AddressBean form, to JSON. If they differ, it
 * replaces the whole local table with the server list. The repository's syncCall is cleared on
 * every outcome before the result is reported.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites local addresses from a fresh server list when they differ from it. A null list reports
 * false.
 */
class SyncAddressesCallback extends RequestCallback<List<ShippingAddressBean>> {

    final SyncAddressesTask parent;
    final RequestCallback callback;

    SyncAddressesCallback(final SyncAddressesTask parent, RequestCallback callback){
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<ShippingAddressBean> shippingAddressBeans) {
        parent.repository.syncCall = null;

        final List<ShippingAddressBean> response = shippingAddressBeans;
        if (response == null) {
            callback.onSuccess(false);
            callback.onComplete();
        } else if (exported(parent.repository.getAddresses()).equals(exported(response))) {
            callback.onSuccess(false);
            callback.onComplete();
        } else {
            new Delete().from(ShippingAddressBean.class).execute();
            // The saves share one transaction. If a save throws, setTransactionSuccessful is
            // skipped, endTransaction in finally rolls back the new rows, and the exception leaves
            // before the callback runs.
            ActiveAndroid.beginTransaction();
            try {
                for (ShippingAddressBean address : response) {
                    address.save();
                }

                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }

            callback.onSuccess(true);
            callback.onComplete();
        }
    }

    /** The addresses as the server holds them, in list order, as JSON. */
    private static String exported(List<ShippingAddressBean> addresses) {
        List<AddressBean> beans = new ArrayList<>();
        for (ShippingAddressBean address : addresses) {
            beans.add(address.export());
        }
        // A fresh default Moshi adapter for List<AddressBean>. Equal strings mean every exported
        // field matched, entry by entry, in the same order.
        JsonAdapter<List<AddressBean>> adapter = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, AddressBean.class));
        return adapter.toJson(beans);
    }

    @Override
    public void onError(Throwable error) {
        parent.repository.syncCall = null;

        callback.onError(error);
        callback.onComplete();
    }
}
