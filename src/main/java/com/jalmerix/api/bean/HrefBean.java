/*
 * Holds one public text string and nothing else.
 */
package com.jalmerix.api.bean;

/**
 * 开奖广播
 */
public class HrefBean {
    public String text;
}
