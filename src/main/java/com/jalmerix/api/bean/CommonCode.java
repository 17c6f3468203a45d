package com.jalmerix.api.bean;

/**
 * 区域编码和名称
 */
public class CommonCode {
    public String code;
    public String name;
}
