package com.valrira.app.jalmerix.bean;

public class OrderInfoBean {
}
