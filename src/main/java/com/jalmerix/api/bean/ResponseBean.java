/*
 * Generic envelope whose result field takes the type argument T.
 */
package com.jalmerix.api.bean;

/**
 * 接口返回的通用结构: code 0 表示成功, result 为数据
 */
public class ResponseBean<T> {
    public int code;
    public String message;
    public T result;

    /** 出错时作为异常信息: 以 code 开头, 调用方用 Validator.parseLeadingInt 取回 */
    @Override
    public String toString() {
        // Code 5 with a null message gives the text "5 null".
        return code + " " + message;
    }
}
