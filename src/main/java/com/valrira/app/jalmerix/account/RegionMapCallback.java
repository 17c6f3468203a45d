/*
 * Turns the region list returned by the server into a map from code to name and hands it to the
 * waiting callback. onComplete is called after either outcome.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RegionMapCallback extends RequestCallback<List<CommonCode>> {

    final RegionMapTask parent;
    final RequestCallback callback;

    RegionMapCallback(final RegionMapTask parent, RequestCallback callback){
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<CommonCode> commonCodes) {
        Map<String, String> regionMap = new HashMap<String, String>();
        for (CommonCode code : commonCodes) {
            // If two entries share a code, the later name wins; for example [(X, a), (X, b)] maps
            // X to b.
            regionMap.put(code.code, code.name);
        }
        callback.onSuccess(regionMap);
        callback.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
        callback.onComplete();
    }
}
