/*
 * Deletes an address by local row id. It looks up the row, sends the row's addressId to the delete
 * API, and leaves local removal to DeleteAddressCallback once the server answers. The request is
 * kept in the repository's setDefaultCall slot so cancel can reach it.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Select;
import com.jalmerix.api.request.AddressApi;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

class DeleteAddressTask implements RequestHandle<Boolean> {

    final AddressRepository repository;
    final long id;
    DeleteAddressTask(final AddressRepository repository, long id){
        this.repository = repository;
        this.id = id;
    }
    @Override
    public void cancel() {
        if (repository.setDefaultCall != null) {
            repository.setDefaultCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Boolean> callback) {
        ShippingAddressBean address = new Select().from(ShippingAddressBean.class).where("id = ?", id).executeSingle();
        // An id with no local row reports false without sending any request.
        if (address == null) {
            callback.onSuccess(false);
        } else {
            AddressApi api = RetrofitClient.createService(AddressApi.class);
            // addressId is sent in its string form, as the delete API takes a string.
            repository.setDefaultCall =  RequestFactory.fromCall(api.deleteAddress(address.addressId + ""));
            repository.setDefaultCall.execute(new DeleteAddressCallback(this, callback));
        }
    }
}
