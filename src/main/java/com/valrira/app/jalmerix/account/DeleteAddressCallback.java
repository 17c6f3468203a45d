/*
 * Completes a delete. Once the server answers with success, it removes the local row with the
 * task's id and reports true. A failure is passed to the caller unchanged. Both paths call
 * onComplete on the caller's callback.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Delete;
import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;

class DeleteAddressCallback extends RequestCallback<ResultBean> {

    final DeleteAddressTask parent;
    final RequestCallback callback;

    DeleteAddressCallback(final DeleteAddressTask parent, RequestCallback callback){
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // Clears the slot where DeleteAddressTask keeps its request.
        parent.repository.setDefaultCall = null;
    }

    @Override
    public void onSuccess(ResultBean resultBean) {
        new Delete().from(ShippingAddressBean.class).where("id = ?", parent.id).execute();
        callback.onSuccess(true);
        callback.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
        callback.onComplete();
    }
}
