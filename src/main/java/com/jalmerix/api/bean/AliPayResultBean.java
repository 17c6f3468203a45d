/*
 * Payment result holding cost and coin as Doubles that may be null.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;

/**
 * 支付宝支付结果
 */
public class AliPayResultBean extends ResultBean implements Serializable {

    public Double cost;
    public Double coin;
}
