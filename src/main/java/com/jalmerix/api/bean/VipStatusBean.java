/*
 * ResultBean code and message plus an expiry Date, which may be null.
 */
package com.jalmerix.api.bean;

import java.util.Date;

/**
 * VIP状态
 */
public class VipStatusBean extends ResultBean {
    public Date expireTime;
}
