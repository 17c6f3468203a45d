package com.valrira.app.jalmerix.account;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.List;

/**
 * Rewrites local addresses from a fresh server list. A null list reports false.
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
        } else if (parent.repository.getAddresses().size() == response.size()) {
            callback.onSuccess(false);
            callback.onComplete();
        } else {
            // The delete runs before, and outside, the insert transaction.
            new Delete().from(ShippingAddressBean.class).execute();
            ActiveAndroid.beginTransaction();
            try {
                for (ShippingAddressBean address : response) {
                    address.save();
                }

                // Without this call, endTransaction rolls back every save.
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }

            callback.onSuccess(true);
            callback.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        parent.repository.syncCall = null;

        callback.onError(error);
        callback.onComplete();
    }
}
