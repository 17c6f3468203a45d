/*
 * Contract for reading, replacing and exporting as a JSON string the single locally stored device
 * info record.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.bean.DeviceInfoBean;

public interface DeviceInfoStore {

    DeviceInfoBean loadDeviceInfo();

    void saveDeviceInfo(DeviceInfoBean bean);

    String exportDeviceInfo();

}
