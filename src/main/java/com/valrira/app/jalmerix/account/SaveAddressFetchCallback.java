/*
 * Handles the response to the modify-address request. Code 0 starts a region-name lookup, and
 * RegionNamesCallback finishes the save. Any other code becomes an Exception carrying the server's
 * message. onComplete clears the repository's update handle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.HashSet;
import java.util.Set;

class SaveAddressFetchCallback extends RequestCallback<AddressBean> {
    final SaveAddressCall saveCall;
    /**
     * Raw type; it holds the caller's Boolean callback from SaveAddressCall.execute.
     */
    final RequestCallback callback;

    SaveAddressFetchCallback(SaveAddressCall saveCall, RequestCallback callback) {
        this.saveCall = saveCall;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        saveCall.owner.updateCall = null;
    }

    @Override
    public void onSuccess(AddressBean response) {
        if (response.code == 0) {
            // A set, so a region string that appears at more than one level is looked up once.
            Set<String> regionNames = new HashSet<>();
            // A level is requested only when the response has that field and the exported address
            // has a non-empty value; for example, a blank town leaves at most three entries.
            if (response.province != null && !saveCall.remoteAddress.province.isEmpty()) {
                regionNames.add(saveCall.remoteAddress.province);
            }
            if (response.city != null && !saveCall.remoteAddress.city.isEmpty()) {
                regionNames.add(saveCall.remoteAddress.city);
            }
            if (response.county != null && !saveCall.remoteAddress.county.isEmpty()) {
                regionNames.add(saveCall.remoteAddress.county);
            }
            if (response.town != null && !saveCall.remoteAddress.town.isEmpty()) {
                regionNames.add(saveCall.remoteAddress.town);
            }

            // The handle is stored on the save call before it runs, so cancel can stop it.
            saveCall.namesCall = saveCall.owner.loadRegionNames(regionNames);
            saveCall.namesCall.execute(new RegionNamesCallback(this, response));
        } else {
            callback.onError(new Exception(response.msg));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
