package com.valrira.app.jalmerix.bean;

/**
 * Public strings, all null until the caller sets them.
 */
public class PointProduct {
    public String key;
    public String value;
    public String extra;
    public String title;
    public String coverUrl;
}
