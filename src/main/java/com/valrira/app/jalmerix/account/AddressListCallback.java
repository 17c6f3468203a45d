/*
 * Receives the user's address list from the server and collects every distinct non-empty province,
 * city, county and town code across all entries. It then requests their names in one region call,
 * and RegionNameCallback turns that result into ShippingAddressBean objects. An empty list skips
 * the region call and reports an empty list at once.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class AddressListCallback extends RequestCallback<List<AddressBean>> {


    final RequestCallback callback;
    final AddressListTask parent;

    AddressListCallback(final AddressListTask parent, RequestCallback callback){
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<AddressBean> response) {
        final List<AddressBean> addresses = response;
        // The list request has finished. Clearing the slot keeps AddressListTask.cancel, which
        // checks for null, from cancelling a completed call.
        parent.repository.addressCall = null;

        if (response.isEmpty()) {
            callback.onSuccess(new ArrayList(0));
        } else {
            // For two addresses in the same province and city, the set holds each of those codes
            // once, so the lookup sends each code one time.
            Set<String> regionCodes = new HashSet<String>();
            for (AddressBean address : response) {
                if (address.province != null && !address.province.isEmpty()) {
                    regionCodes.add(address.province);
                }

                if (address.city != null && !address.city.isEmpty()) {
                    regionCodes.add(address.city);
                }

                if (address.county != null && !address.county.isEmpty()) {
                    regionCodes.add(address.county);
                }

                if (address.town != null && !address.town.isEmpty()) {
                    regionCodes.add(address.town);
                }
            }

            parent.regionCall = parent.repository.loadRegionNames(regionCodes);
            parent.regionCall.execute(new RegionNameCallback(this, addresses));
        }
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
        parent.repository.addressCall = null;
    }

}
