/*
 * Serializable base, so its subclasses serialize too when their own fields can.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;

/**
 * 操作结果: code 0 表示成功, msg 为提示信息
 */
public class ResultBean implements Serializable {
    public int code;
    public String msg;
}
