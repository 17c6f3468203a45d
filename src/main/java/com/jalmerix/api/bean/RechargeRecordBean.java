/*
 * Record with a type string, a Date and two boxed amounts, plus string constants for type.
 */
package com.jalmerix.api.bean;

import java.util.Date;

/**
 * 交易记录, type 为 BillType 的名称
 */
public class RechargeRecordBean {

    public static final String TYPE_COIN = "coin";
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_SHOPPING = "shopping";
    public static final String TYPE_VIP = "vip";

    /**
     * The TYPE_ constants equal BillType's names, so BillType.valueOf(type) maps a known value
     * back; an unknown string makes valueOf throw IllegalArgumentException.
     */
    public String type;
    public Date rechargeTime;
    public Double fee;
    public Double coin;
}
