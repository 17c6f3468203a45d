/*
 * Two public string fields, code and phone, with no behaviour or checks.
 */
package com.jalmerix.api.bean;

/**
 * 话费充值申请
 */
public class ChargeCallBean {
    public String code;
    public String phone;
}
