package com.jalmerix.api.bean;

public enum BillType {
    shopping, coin, phone, vip
}
