/*
 * Address holder like AddressBean, but with provinceName-style region fields and no defaultFlag;
 * it also extends ResultBean.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;

public class ReceiveAddressBean extends ResultBean implements Serializable {

    public String id;
    public Integer userId;
    public String consignee;
    public String phone;
    public String provinceName;
    public String cityName;
    public String countyName;
    public String townName;
    public String addressDetail;

}
