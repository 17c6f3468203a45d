package com.jalmerix.api.bean;

public class UserOrderBean {
}
