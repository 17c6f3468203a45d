package com.valrira.app.jalmerix.bean;

/**
 * Three public strings, all null until the caller sets them.
 */
public class PointProduct {
    public String key;
    public String value;
    public String extra;
}
