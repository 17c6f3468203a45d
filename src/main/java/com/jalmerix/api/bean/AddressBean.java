/*
 * Serializable public-field holder for one user address, with a default flag string; getAddresses
 * returns a list of these.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;

public class AddressBean extends ResultBean implements Serializable{
    public String id;
    public Integer userId;
    public String consignee;
    public String phone;
    public String province;
    public String city;
    public String county;
    public String town;
    public String addressDetail;
    public String defaultFlag;
}
