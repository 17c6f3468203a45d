/*
 * Boxed count and value total; both stay null unless filled in.
 */
package com.jalmerix.api.bean;

/**
 * 红包总数和总金额
 */
public class RedPocketSum {
    public Integer count;
    public Double valueSum;
}
