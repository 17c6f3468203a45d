/*
 * Nine public strings with no formatting or checks; the amount and the sign are kept as text.
 */
package com.jalmerix.api.bean;

/**
 * 微信支付申请结果, 交给支付插件
 */
public class WechatPayApplyBean {
    public String consumerId;
    public String orderName;
    public String orderAmt;
    public String orderDetail;
    public String notifyUrl;
    public String superid;
    public String billNo;
    public String channelType;
    public String sign;
}
