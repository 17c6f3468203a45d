/*
 * Finishes an add. Using the code-to-name map from the region lookup, it builds a
 * ShippingAddressBean from the server's AddressBean, fills in the four region names, saves the row
 * locally and reports true. Both outcomes clear the add task's regionCall and end with onComplete
 * on the caller's callback.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.Map;

class AddressSaveCallback extends RequestCallback<Map<String, String>> {


    final AddressDetailCallback parent;
    final AddressBean address;

    AddressSaveCallback(final AddressDetailCallback parent, AddressBean address){
        this.parent = parent;
        this.address = address;
    }
    @Override
    public void onSuccess(Map<String, String> stringStringMap) {
        parent.parent.regionCall = null;

        ShippingAddressBean shippingAddress = new ShippingAddressBean(address);
        // A code missing from the map gives a null name, so a partial lookup still saves the
        // address.
        shippingAddress.provinceName = stringStringMap.get(shippingAddress.provinceCode);
        shippingAddress.cityName = stringStringMap.get(shippingAddress.cityCode);
        shippingAddress.countyName = stringStringMap.get(shippingAddress.countyCode);
        shippingAddress.townName = stringStringMap.get(shippingAddress.townCode);
        shippingAddress.save();
        parent.callback.onSuccess(true);
        parent.callback.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        parent.parent.regionCall = null;

        parent.callback.onError(error);
        parent.callback.onComplete();
    }
}
