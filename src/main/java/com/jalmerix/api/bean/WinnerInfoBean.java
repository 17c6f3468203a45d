/*
 * Serializable winner record of boxed Integers and strings, so it can be put in a Bundle as a
 * Serializable extra.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;

/**
 * 中奖者信息
 */
public class WinnerInfoBean implements Serializable {
    public String productPeriodId;
    public Integer batchNo;
    public Integer userId;
    public String nickname;
    public String avatarId;
    public Integer luckyNo;
    public Integer timesBuy;
}
