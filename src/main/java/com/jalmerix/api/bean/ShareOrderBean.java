/*
 * Serializable post record with author, product, content, images and praise state.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 晒单
 */
public class ShareOrderBean implements Serializable {
    public String shareId;
    public Integer userId;
    public String nickname;
    public String avatarID;
    public String prodName;
    public Integer batchNo;
    public String content;
    /**
     * For the whole object to serialize, the images list must be a serializable List
     * implementation.
     */
    public List<String> images;
    public Date createTime;
    public String auditStatus;
    /**
     * praiseCount and isPraisedByMe are primitives, so they read 0 and false when unset.
     */
    public int praiseCount;
    public boolean isPraisedByMe;
}
