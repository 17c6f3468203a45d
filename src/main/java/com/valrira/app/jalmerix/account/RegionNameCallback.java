/*
 * Last step of a list fetch. It converts each server AddressBean into a ShippingAddressBean
 * carrying the looked-up province, city, county and town names, keeps the list order, and hands
 * the list to the caller. Errors go to the caller too, and both paths end with onComplete. The
 * converted beans are not saved here.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RegionNameCallback extends RequestCallback<Map<String, String>> {

    final AddressListCallback parent;
    final List addresses;

    RegionNameCallback(final AddressListCallback parent, List addresses){
        this.parent = parent;
        this.addresses = addresses;
    }

    @Override
    public void onSuccess(Map<String, String> stringStringMap) {
        List<ShippingAddressBean> result = new ArrayList(addresses.size());
        // The list is held untyped; it is the AddressBean list passed in by AddressListCallback,
        // so the cast holds.
        for (AddressBean address : (List<AddressBean>) addresses) {
            ShippingAddressBean shippingAddress = new ShippingAddressBean(address);
            // A code missing from the map leaves that name null.
            shippingAddress.provinceName = stringStringMap.get(shippingAddress.provinceCode);
            shippingAddress.cityName = stringStringMap.get(shippingAddress.cityCode);
            shippingAddress.countyName = stringStringMap.get(shippingAddress.countyCode);
            shippingAddress.townName = stringStringMap.get(shippingAddress.townCode);
            result.add(shippingAddress);
        }

        parent.callback.onSuccess(result);
        parent.callback.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        parent.parent.regionCall = null;

        parent.callback.onError(error);
        parent.callback.onComplete();
    }
}
