package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles the add response. Code 0 proceeds to region lookup; any other code fails with the server
 * message.
 */
class AddressDetailCallback extends RequestCallback<AddressBean> {

    final AddAddressTask parent;
    final RequestCallback callback;

    AddressDetailCallback(final AddAddressTask parent, RequestCallback callback){
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AddressBean addressBean) {
        if (addressBean.code == 0) {
            Set<String> regionCodes = new HashSet<String>();
            // Null checks use the response's fields, while the codes added come from the submitted
            // address.
            if (addressBean.province != null && !parent.address.province.isEmpty()) {
                regionCodes.add(parent.address.province);
            }

            if (addressBean.city != null && !parent.address.city.isEmpty()) {
                regionCodes.add(parent.address.city);
            }

            if (addressBean.county != null && !parent.address.county.isEmpty()) {
                regionCodes.add(parent.address.county);
            }

            if (addressBean.town != null && !parent.address.town.isEmpty()) {
                regionCodes.add(parent.address.town);
            }

            parent.regionCall = parent.repository.loadRegionNames(regionCodes);
            parent.regionCall.execute(new AddressSaveCallback(this, addressBean));
        } else {
            // Region lookup and local save are skipped for a non-zero code.
            callback.onError(new Exception(addressBean.msg));
        }
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }

}
