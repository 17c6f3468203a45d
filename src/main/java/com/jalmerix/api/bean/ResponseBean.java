package com.jalmerix.api.bean;

/**
 * 接口返回的通用结构: code 0 表示成功, result 为数据
 */
public class ResponseBean<T> {
    public int code;
    public String message;
    public T result;
}
