/*
 * Image URI with creation, start and end Dates; nothing here checks that they are in order.
 */
package com.jalmerix.api.bean;

import java.util.Date;

/**
 * 启动页信息
 */
public class WelcomeScreenInfoBean {
    public String imageUri;
    public Date createTime;
    public Date validTime;
    public Date expireTime;
}
