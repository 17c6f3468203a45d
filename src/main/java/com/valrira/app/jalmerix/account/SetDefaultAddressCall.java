/*
 * Handle that sends one address, with its default flag, through the modify request.
 * SetDefaultAddressCallback then updates the local default flags. The request handle sits in the
 * repository's updateCall field, which is also used by SaveAddressCall.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.jalmerix.api.request.AddressApi;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

class SetDefaultAddressCall implements RequestHandle<Boolean> {
    final AddressRepository owner;
    final AddressBean remoteAddress;
    final ShippingAddressBean localAddress;

    SetDefaultAddressCall(AddressRepository owner, AddressBean remoteAddress, ShippingAddressBean localAddress) {
        this.owner = owner;
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
    }

    @Override
    public void cancel() {
        if (owner.updateCall != null) {
            owner.updateCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Boolean> callback) {
        // A new service instance is created on each execute.
        AddressApi api = RetrofitClient.createService(AddressApi.class);
        owner.updateCall = RequestFactory.fromCall(api.modifyAddress(remoteAddress));
        owner.updateCall.execute(new SetDefaultAddressCallback(this, callback));
    }
}
