/*
 * Keeps one device info row in the local ActiveAndroid database and turns it into a JSON string of
 * the API's device info type through Moshi. Export reads the row through loadDeviceInfo and keeps
 * the JSON in a static field that every instance shares.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.valrira.app.jalmerix.bean.DeviceInfoBean;

public class DeviceInfoStoreImpl implements DeviceInfoStore {

    /**
     * Set by the first export that finds a row and not reset by saveDeviceInfo, so later exports
     * return this same string.
     */
    private static String cachedJson;

    @Override
    public DeviceInfoBean loadDeviceInfo() {
        // executeSingle gives the first row, or null when the table is empty.
        DeviceInfoBean deviceInfoBean = new Select().from(DeviceInfoBean.class).executeSingle();
        return deviceInfoBean;
    }

    // Keeps only a single device info row
    @Override
    public void saveDeviceInfo(DeviceInfoBean deviceInfoBean) {
        // Deleting every existing row first leaves the table holding only the bean saved next.
        new Delete().from(DeviceInfoBean.class).execute();
        deviceInfoBean.save();
    }

    // Serializes the stored device info to JSON once and caches the result
    @Override
    public String exportDeviceInfo() {
        if (cachedJson == null) {
            DeviceInfoBean deviceInfoBean = loadDeviceInfo();
            // With no stored row nothing is cached, so a later call reads the database again.
            if (deviceInfoBean == null) {
                return null;
            }
            Moshi moshi = new Moshi.Builder().build();
            JsonAdapter<com.jalmerix.api.bean.DeviceInfoBean> jsonAdapter = moshi.adapter(com.jalmerix.api.bean.DeviceInfoBean.class);
            // export() converts the local bean into the API bean type that the adapter serializes.
            cachedJson = jsonAdapter.toJson(deviceInfoBean.export());
        }

        return cachedJson;
    }

}
