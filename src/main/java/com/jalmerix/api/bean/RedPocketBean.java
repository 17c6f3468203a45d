/*
 * Red packet record with status, source, value, threshold and validity dates.
 */
package com.jalmerix.api.bean;

import java.util.Date;

/**
 * 红包
 */
public class RedPocketBean {
    public String id;
    public String status;
    public String getWay;
    /**
     * The boxed amounts and Dates may be null, while the two primitive booleans default to false
     * when unset.
     */
    public Double value;
    public Double threshold;
    public Date validTime;
    public Date expireTime;
    public boolean isValid;
    public boolean isAvailable;
}
