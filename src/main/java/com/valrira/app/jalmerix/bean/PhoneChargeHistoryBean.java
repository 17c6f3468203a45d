/*
 * ActiveAndroid table of phone numbers used for top-ups, each with a lastUseTime stored as a long
 * column.
 */
package com.valrira.app.jalmerix.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 手机充值历史记录
 * entity 类
 */
@Table(name = "T_PhoneChargeHistory")
public class PhoneChargeHistoryBean extends Model {
    @Column
    public String phoneNum;

    @Column
    public long lastUseTime;
}
