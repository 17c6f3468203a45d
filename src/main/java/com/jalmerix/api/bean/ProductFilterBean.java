/*
 * Adds a status array, a sort key and a VIP flag string to PagerBean's paging fields.
 */
package com.jalmerix.api.bean;

/**
 * 商品查询条件
 */
public class ProductFilterBean extends PagerBean {
    public String[] status;
    public String orderBy;
    public String isVipOnly;
}
