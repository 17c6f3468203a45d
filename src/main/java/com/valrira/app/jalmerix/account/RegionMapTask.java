/*
 * Turns a region-list request into a request for a code-to-name map. execute runs the wrapped call
 * with RegionMapCallback, and cancel passes straight to it.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.Map;

class RegionMapTask implements RequestHandle<Map<String, String>> {

    final AddressRepository repository;
    /**
     * A raw type; RegionMapCallback expects this call to deliver a List<CommonCode>.
     */
    final RequestHandle regionCall;
    RegionMapTask(final AddressRepository repository, RequestHandle regionCall){
        this.repository = repository;
        this.regionCall = regionCall;
    }

    @Override
    public void cancel() {
        regionCall.cancel();
    }

    @Override
    public void execute(RequestCallback<Map<String, String>> callback) {
        regionCall.execute(new RegionMapCallback(this, callback));
    }
}
