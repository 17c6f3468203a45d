/*
 * Mutable result holder; ResultFactory rewrites code, message and params, but never type or state.
 */
package com.bramelio.plugin.pay.order.model;

import java.util.HashMap;

/* 支付结果的数据模型 */
public final class ResultModel {
    public int type;
    public int state;
    /* 结果码及说明 */
    public String code;
    public String message;
    /* 服务返回的参数 */
    public HashMap params;
}
