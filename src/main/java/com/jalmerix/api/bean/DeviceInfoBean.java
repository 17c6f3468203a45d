/*
 * Seven public string fields for device and app identifiers; nothing here fills or checks them.
 */
package com.jalmerix.api.bean;

/**
 * 上报的设备信息
 */
public class DeviceInfoBean {
    public String deviceName;
    public String IMEI;
    public String IMSI;
    public String androidVersion;
    public String appVersion;
    public String iccId;
    public String channelId;
}
