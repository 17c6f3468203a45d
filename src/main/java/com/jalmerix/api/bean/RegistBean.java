/*
 * Three public strings for phone, password and verify code, with no validation here.
 */
package com.jalmerix.api.bean;

/**
 * 注册、登录请求
 */
public class RegistBean {
    public String phone;
    public String password;
    public String verifyCode;
}
