/*
 * A period id plus a boxed purchase count that stays null when unset.
 */
package com.jalmerix.api.bean;

/**
 * 提交订单
 */
public class OrderBean {
    public String productPeriodId;
    public Integer timesBuy;
}
