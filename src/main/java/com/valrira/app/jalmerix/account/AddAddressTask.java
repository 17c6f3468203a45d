/*
 * Adds a shipping address on the server, then uses AddressDetailCallback and AddressSaveCallback
 * to look up its region names and save it locally. The add request is kept in the repository's
 * addCall slot and the later region request in regionCall, so cancel can reach whichever step is
 * running.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.jalmerix.api.request.AddressApi;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;

import java.util.Map;

class AddAddressTask implements RequestHandle<Boolean> {

    final ShippingAddressBean bean;
    final AddressApi api;
    final AddressRepository repository;
    /**
     * Null until the add succeeds. AddressDetailCallback sets it, and AddressSaveCallback sets it
     * back to null when the lookup finishes.
     */
    RequestHandle<Map<String, String>> regionCall;
    AddressBean address;

    AddAddressTask(final AddressRepository repository, ShippingAddressBean bean, AddressApi api){
        this.repository = repository;
        this.bean = bean;
        this.api = api;
        this.address = this.bean.export();

    }


    @Override
    public void cancel() {
        if (regionCall != null) {
            regionCall.cancel();
        }
        // Precondition: execute has already run, because addCall is only assigned there.
        repository.addCall.cancel();
    }

    @Override
    public void execute(RequestCallback<Boolean> callback) {

        repository.addCall = RequestFactory.fromCall(api.addAddress(address));
        repository.addCall.execute(new AddressDetailCallback(this, callback));
    }
}
