/*
 * Moshi adapter mapping JSON epoch-millisecond numbers to Date and back.
 */
package com.jalmerix.api.common;

import com.squareup.moshi.ToJson;
import com.squareup.moshi.FromJson;

import java.util.Date;

/**
 * 自定义Date类型的序列化
 */
public class DateJsonAdapter {

    /**
     * 反序列化为Date
     */
    @FromJson
    Date eventFromJson(long time) {
        // For example, 1500 becomes a Date 1.5 seconds after the epoch.
        return new Date(time);
    }

    /**
     * 序列化为Long
     */
    @ToJson
    long eventToJson(Date date) {
        return date.getTime();
    }
}
