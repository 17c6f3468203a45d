/*
 * A Date and three boxed Double amounts, any of which may be null.
 */
package com.jalmerix.api.bean;

import java.util.Date;

/**
 * 订单详情
 */
public class OrderDetailBean {
    public Date raiderTime;
    public Double totalPrice;
    public Double discount;
    public Double due;
}
