package com.jalmerix.api.bean;

/**
 * 短信验证码发送结果
 */
public class SmsResultBean extends ResultBean {
}
