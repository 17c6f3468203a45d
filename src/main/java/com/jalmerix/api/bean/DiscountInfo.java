/*
 * All fields are boxed, so each can be null when a value is absent.
 */
package com.jalmerix.api.bean;

/**
 * 使用红包后的优惠信息
 */
public class DiscountInfo {
    public String redPocketId;
    public Double discountValue;
    public Double due;
    public Integer timesBuy;
}
