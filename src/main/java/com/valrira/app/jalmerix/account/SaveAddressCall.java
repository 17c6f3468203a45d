/*
 * Handle for saving an edited shipping address. execute sends the exported address through the
 * modify request and stores that request's handle on the repository. SaveAddressFetchCallback then
 * starts the region-name lookup. cancel stops whichever stage has a handle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.jalmerix.api.request.AddressApi;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;

import java.util.Map;

class SaveAddressCall implements RequestHandle<Boolean> {
    final AddressRepository owner;
    final ShippingAddressBean address;
    final AddressApi api;
    final long userId;

    /**
     * Exported once, in the constructor; the fetch callback reads its region fields to choose
     * which names to look up.
     */
    AddressBean remoteAddress;

    /**
     * Set by the fetch callback when the name lookup starts, and cleared by RegionNamesCallback
     * when it completes.
     */
    RequestHandle<Map<String, String>> namesCall;

    SaveAddressCall(AddressRepository owner, ShippingAddressBean address, AddressApi api, long userId) {
        this.owner = owner;
        this.address = address;
        this.api = api;
        this.userId = userId;
        remoteAddress = this.address.export();
    }

    @Override
    public void cancel() {
        if (namesCall != null) {
            namesCall.cancel();
        }
        // The update handle is a repository field shared with SetDefaultAddressCall, so this
        // cancels whichever update that field currently holds.
        if (owner.updateCall != null) {
            owner.updateCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Boolean> callback) {
        owner.updateCall = RequestFactory.fromCall(api.modifyAddress(remoteAddress));
        owner.updateCall.execute(new SaveAddressFetchCallback(this, callback));
    }
}
