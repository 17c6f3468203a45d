/*
 * Handles the server's reply to an add-address request. On a zero result code it gathers the
 * response's non-empty region codes and asks the repository for their names, passing the reply to
 * AddressSaveCallback. Any other code, or a transport error, goes to the caller's callback. The
 * region request is stored on the parent task so the task's cancel can stop it.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.HashSet;
import java.util.Set;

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
            // A set, so a code that appears at two levels is sent only once. Null or empty codes
            // are left out.
            Set<String> regionCodes = new HashSet<String>();
            // Null checks and the codes added both use the response's fields.
            if (addressBean.province != null && !addressBean.province.isEmpty()) {
                regionCodes.add(addressBean.province);
            }

            if (addressBean.city != null && !addressBean.city.isEmpty()) {
                regionCodes.add(addressBean.city);
            }

            if (addressBean.county != null && !addressBean.county.isEmpty()) {
                regionCodes.add(addressBean.county);
            }

            if (addressBean.town != null && !addressBean.town.isEmpty()) {
                regionCodes.add(addressBean.town);
            }

            parent.regionCall = parent.repository.loadRegionNames(regionCodes);
            parent.regionCall.execute(new AddressSaveCallback(this, addressBean));
        } else {
            // The server's message becomes the error text.
            callback.onError(new Exception(addressBean.msg));
        }
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }

}
