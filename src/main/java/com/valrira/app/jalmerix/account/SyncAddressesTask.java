/*
 * Runs an address sync. It fetches the user's addresses through fetchUserAddresses, keeps that
 * handle in the repository's syncCall so cancel can reach it, and lets SyncAddressesCallback
 * reconcile the local table.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;

class SyncAddressesTask implements RequestHandle<Boolean> {

    final AddressRepository repository;
    SyncAddressesTask(final AddressRepository repository){
        this.repository = repository;
    }

    @Override
    public void cancel() {
        if (repository.syncCall != null) {
            repository.syncCall.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Boolean> callback) {
        repository.syncCall = repository.fetchUserAddresses();
        repository.syncCall.execute(new SyncAddressesCallback(this, callback));
    }
}
