/*
 * Code, type value and boxed fee for one price; PhoneNumChargeInfoBean lists these.
 */
package com.jalmerix.api.bean;

/**
 * 话费充值价格
 */
public class PhoneChargePriceBean {
    public String code;
    public String typeValue;
    public Double fee;
}
