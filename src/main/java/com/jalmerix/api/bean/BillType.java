/*
 * Four constants whose names match RechargeRecordBean's TYPE_ strings exactly.
 */
package com.jalmerix.api.bean;

/**
 * 账单类型
 */
public enum BillType {
    shopping, coin, phone, vip
}
