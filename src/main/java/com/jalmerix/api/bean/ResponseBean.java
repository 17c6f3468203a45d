package com.jalmerix.api.bean;

public class ResponseBean<T> {
}
