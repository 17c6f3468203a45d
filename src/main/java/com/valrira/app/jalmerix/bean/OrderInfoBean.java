/*
 * Serializable shipping view of one won order; receiveAddress must also be Serializable for the
 * object to serialize.
 */
package com.valrira.app.jalmerix.bean;

import com.jalmerix.api.bean.ReceiveAddressBean;

import java.io.Serializable;

/**
 * 中奖记录的发货信息, status: null/"0"/"3" 待发货, "1" 已发货, "2" 已收货
 */
public class OrderInfoBean implements Serializable {
    public String orderId;
    public String productName;
    public String imageUrl;
    public Integer winnerNumber;
    public Integer batchNo;
    public Integer timesNeed;
    public Integer timesBuy;
    public String status;
    /**
     * isPendingShip, shareOrdered and merchantNotShipped are separate primitive flags that no code
     * here ties to status, so whoever fills the bean must keep them consistent.
     */
    public boolean isPendingShip;
    public boolean shareOrdered;
    public boolean merchantNotShipped;
    public String expressCompany;
    public String expressNo;
    public ReceiveAddressBean receiveAddress;
}
