/*
 * Public record joining order, product period, winner and shipping fields with a
 * ReceiveAddressBean; every object field may be null.
 */
package com.jalmerix.api.bean;

/**
 * 用户的夺宝记录
 */
public class UserOrderBean {
    public String orderId;
    public String orderGroupId;
    public String productPeriodId;
    public Integer userId;
    public String prodName;
    public String cover;
    public Integer batchNo;
    public Integer timesNeed;
    public Integer timesBuy;
    public Integer luckyNo;
    /**
     * luckyUserId is a String while userId is an Integer, so comparing them needs one side
     * converted.
     */
    public String luckyUserId;
    public String nickname;
    public String shipStatus;
    public String isShared;
    public String expressCompany;
    public String expressId;
    public ReceiveAddressBean receiveAddressBean;
}
