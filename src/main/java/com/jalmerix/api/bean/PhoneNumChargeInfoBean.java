/*
 * A number type plus a list of PhoneChargePriceBean entries, which may be null.
 */
package com.jalmerix.api.bean;

import java.util.List;

/**
 * 手机号码归属地及可充值列表
 */
public class PhoneNumChargeInfoBean {
    public String numType;
    public List<PhoneChargePriceBean> chargePriceList;
}
