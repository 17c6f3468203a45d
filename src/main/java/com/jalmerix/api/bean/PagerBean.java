/*
 * Boxed page and perPage; ProductFilterBean and RedStatusBean extend it with filters.
 */
package com.jalmerix.api.bean;

/**
 * 分页查询条件, page 从1开始
 */
public class PagerBean {
    public Integer page;
    public Integer perPage;
}
