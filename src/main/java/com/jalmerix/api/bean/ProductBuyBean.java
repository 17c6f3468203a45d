/*
 * An order group id, with coin and online amounts as boxed, nullable Doubles.
 */
package com.jalmerix.api.bean;

/**
 * 购买商品参与记录申请
 */
public class ProductBuyBean {
    public String orderGroupId;
    public Double coinPay;
    public Double payOnline;
}
