/*
 * Per-user entry with boxed ids and counts, address, IP and a Date; all public, no logic.
 */
package com.jalmerix.api.bean;

import java.util.Date;

/**
 * 商品参与记录
 */
public class ProductOrderBean {
    public Integer userId;
    public String nickname;
    public String avatarId;
    public String address;
    public String ip;
    public Integer timesBuy;
    public Date raiderTime;
}
