/*
 * A list of numbers plus a primitive long buyTime, which defaults to 0.
 */
package com.jalmerix.api.bean;

import java.util.List;

/**
 * 用户某期的参与号码
 */
public class UserBuyProductBean {
    public List<Integer> raiderNo;
    public long buyTime;
}
