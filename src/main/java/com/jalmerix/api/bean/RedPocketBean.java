package com.jalmerix.api.bean;

public class RedPocketBean {
}
