/*
 * A group id string and a boxed coin amount that may be null.
 */
package com.jalmerix.api.bean;

/**
 * 提交订单结果
 */
public class OrderApplyResponseBean {
    public String orderGroupId;
    public Double coin;
}
