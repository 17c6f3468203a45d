/*
 * ActiveAndroid table of cart lines; only the @Column fields are stored, so selectState and
 * leftTime come back as false and 1000 on every loaded row.
 */
package com.valrira.app.jalmerix.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 购物车
 */
@Table(name = "T_ShoppingCart")
public class ShoppingCartBean extends Model {

    public boolean selectState = false;

    @Column
    public String productPeriodId;

    @Column
    public String title;

    @Column
    public String productCoverPicUri;

    @Column
    public int productNum;

    public int leftTime = 1000;
}
