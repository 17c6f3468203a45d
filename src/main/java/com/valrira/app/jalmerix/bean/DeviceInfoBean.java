/*
 * ActiveAndroid row in table T_DeviceInfo holding device and app identifiers, which export turns
 * into the API's DeviceInfoBean of the same simple name.
 */
package com.valrira.app.jalmerix.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "T_DeviceInfo")
public class DeviceInfoBean extends Model {

    @Column
    public String deviceName;

    @Column
    public String IMEI;

    @Column
    public String IMSI;

    @Column
    public String androidVersion;

    @Column
    public String appVersion;

    @Column
    public String iccId;

    @Column
    public String others;

    @Column
    public String channelId;

    /**
     * Copies every column except others into a new API bean, so others stays local; the fully
     * qualified name is needed because both classes share the simple name.
     */
    public com.jalmerix.api.bean.DeviceInfoBean export() {
        com.jalmerix.api.bean.DeviceInfoBean deviceInfoBean = new com.jalmerix.api.bean.DeviceInfoBean();
        deviceInfoBean.deviceName = deviceName;
        deviceInfoBean.IMEI = IMEI;
        deviceInfoBean.IMSI = IMSI;
        deviceInfoBean.androidVersion = androidVersion;
        deviceInfoBean.appVersion = appVersion;
        deviceInfoBean.iccId = iccId;
        deviceInfoBean.channelId = channelId;
        return deviceInfoBean;
    }

}
