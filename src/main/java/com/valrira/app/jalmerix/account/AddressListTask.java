/*
 * Runs the address-list request that AddressRepository.fetchUserAddresses prepared in addressCall,
 * using AddressListCallback. Its cancel stops both that request and the later region-name request.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;
import java.util.Map;

class AddressListTask implements RequestHandle<List<ShippingAddressBean>> {

    RequestHandle<Map<String, String>> regionCall;

    final AddressRepository repository;
    AddressListTask(AddressRepository repository){
        this.repository = repository;
    }

    @Override
    public void cancel() {
        if (regionCall != null) {
            regionCall.cancel();
        }

        if (repository.addressCall != null) {
            repository.addressCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<List<ShippingAddressBean>> callback) {

        // Precondition: fetchUserAddresses set addressCall before returning this task; the request
        // is not created here.
        repository.addressCall.execute(new AddressListCallback(this, callback));
    }
}
