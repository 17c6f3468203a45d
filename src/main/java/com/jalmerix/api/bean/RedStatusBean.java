/*
 * PagerBean with a primitive isValid flag, which defaults to false.
 */
package com.jalmerix.api.bean;

/**
 * 红包查询条件
 */
public class RedStatusBean extends PagerBean {
    public boolean isValid;
}
