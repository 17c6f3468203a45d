package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

/**
 * After a successful modify, clears the default flag on the stored default address, if there is
 * one. It then sets the local address's flag from the remote flag, with "Y" meaning default, saves
 * it, and reports true. The response body is not examined. onComplete clears the repository's
 * update handle.
 */
class SetDefaultAddressCallback extends RequestCallback<AddressBean> {
    final SetDefaultAddressCall saveCall;
    final RequestCallback callback;

    SetDefaultAddressCallback(SetDefaultAddressCall saveCall, RequestCallback callback) {
        this.saveCall = saveCall;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        saveCall.owner.updateCall = null;
    }

    @Override
    public void onSuccess(AddressBean response) {
        // The previous default is cleared whatever the remote flag is.
        ShippingAddressBean prevDefault = saveCall.owner.getDefaultAddress();
        if (prevDefault != null) {
            prevDefault.isDefault = false;
            prevDefault.save();
        }

        // Any value other than exactly "Y", including null, stores the address as not default.
        saveCall.localAddress.isDefault = "Y".equals(saveCall.remoteAddress.defaultFlag);
        saveCall.localAddress.save();

        callback.onSuccess(true);
        callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
        callback.onComplete();
    }
}
