/*
 * Syncs shipping addresses once per start: onStartCommand creates an AddressRepository request and
 * runs it with SyncAddressCallback, which stops the service when it finishes. If the service is
 * destroyed first, onDestroy cancels the request held in the field.
 */
package com.valrira.app.jalmerix.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.common.RequestHandle;

/**
 * 同步收货地址
 *
 */
public class SyncShippingAddressService extends Service {

    private RequestHandle<Boolean> request;


    private void syncShippingAddress() {
        AddressRepository repo = new AddressRepository();
        // Each start replaces the field, so onDestroy can only cancel the most recent request.
        request = repo.syncAddresses();
        request.execute(new SyncAddressCallback(this));
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        syncShippingAddress();
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null if the service is destroyed before any start command.
        if (request != null) {
            request.cancel();
        }
    }
}
