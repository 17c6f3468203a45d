/*
 * Final stage of saving an address: it receives a map from region code to region name and finishes
 * the caller's request. It reaches the pending save through the fetch callback, copies the edited
 * local address onto the stored row, saves that row, and reports true. On completion it clears the
 * save call's names handle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.Map;

class RegionNamesCallback extends RequestCallback<Map<String, String>> {
    /**
     * Earlier stage, giving access to the save call and the caller's Boolean callback.
     */
    final SaveAddressFetchCallback fetchCallback;
    /**
     * Address returned by the modify request, used to build the converted bean.
     */
    final AddressBean remoteAddress;

    RegionNamesCallback(SaveAddressFetchCallback fetchCallback, AddressBean remoteAddress) {
        this.fetchCallback = fetchCallback;
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void onComplete() {
        // Clearing the handle stops SaveAddressCall.cancel from cancelling a lookup that has
        // already finished.
        fetchCallback.saveCall.namesCall = null;
        fetchCallback.callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        fetchCallback.callback.onError(e);
    }

    @Override
    public void onSuccess(Map<String, String> map) {
        ShippingAddressBean converted = new ShippingAddressBean(remoteAddress);
        // Each region code is looked up in the map; a code with no entry gives a null name.
        converted.provinceName = map.get(converted.provinceCode);
        converted.cityName = map.get(converted.cityCode);
        converted.countyName = map.get(converted.countyCode);
        converted.townName = map.get(converted.townCode);

        // Loads the row whose id equals the user id, then overwrites its fields with those of the
        // address being saved.
        ShippingAddressBean stored = ShippingAddressBean.load(ShippingAddressBean.class, fetchCallback.saveCall.userId);
        stored.addressId = fetchCallback.saveCall.address.addressId;
        stored.name = fetchCallback.saveCall.address.name;
        stored.phone = fetchCallback.saveCall.address.phone;
        stored.provinceCode = fetchCallback.saveCall.address.provinceCode;
        stored.provinceName = fetchCallback.saveCall.address.provinceName;
        stored.cityCode = fetchCallback.saveCall.address.cityCode;
        stored.cityName = fetchCallback.saveCall.address.cityName;
        stored.countyCode = fetchCallback.saveCall.address.countyCode;
        stored.countyName = fetchCallback.saveCall.address.countyName;
        stored.townCode = fetchCallback.saveCall.address.townCode;
        stored.townName = fetchCallback.saveCall.address.townName;
        stored.isDefault = fetchCallback.saveCall.address.isDefault;
        stored.detailAddress = fetchCallback.saveCall.address.detailAddress;
        stored.save();

        fetchCallback.callback.onSuccess(true);
        fetchCallback.callback.onComplete();
    }
}
