/*
 * Holds a single public payInfo string; ProductBuyApplyResponse extends it.
 */
package com.jalmerix.api.bean;

/**
 * 支付宝支付申请结果
 */
public class AliPayApplyBean {
    public String payInfo;
}
