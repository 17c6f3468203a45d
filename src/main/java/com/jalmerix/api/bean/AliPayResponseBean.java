/*
 * Adds platform, result, bill number and a BillType to ResultBean's code and message.
 */
package com.jalmerix.api.bean;

/**
 * 客户端支付结果, 提交给服务器验证
 */
public class AliPayResponseBean extends ResultBean {
    public String platform;
    public String result;
    public String billNo;
    public BillType type;
}
