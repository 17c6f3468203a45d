package com.jalmerix.api.bean;

/**
 * 支付宝购买商品参与记录申请结果
 */
public class ProductBuyApplyResponse extends AliPayApplyBean {
}
