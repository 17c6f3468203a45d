/*
 * Ends a shipping-address sync by stopping the SyncShippingAddressService whatever the outcome; on
 * failure it also shows a toast.
 */
package com.valrira.app.jalmerix.service;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class SyncAddressCallback extends RequestCallback<Boolean> {

    final SyncShippingAddressService service;

    SyncAddressCallback(SyncShippingAddressService service) {

        this.service = service;
    }

    @Override
    public void onSuccess(Boolean isSuccess) {
        // The Boolean result is not checked; any success callback stops the service.
        service.stopSelf();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showOperationFailure(service.getBaseContext(), e);
        service.stopSelf();
    }
}
