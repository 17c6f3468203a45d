/*
 * Plain holder for one points entry: title, content, value and a creation Date.
 */
package com.valrira.app.jalmerix.bean;

import java.util.Date;

public class PointRecord {
    public String title;
    public String content;
    public String value;
    public Date createTime;
}
