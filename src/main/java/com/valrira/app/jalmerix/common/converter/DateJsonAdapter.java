/*
 * Moshi adapter that reads a Date from a JSON number of epoch milliseconds and writes it back the
 * same way.
 */
package com.valrira.app.jalmerix.common.converter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

public class DateJsonAdapter {

    @FromJson
    Date eventFromJson(long timestamp) {
        return new Date(timestamp);
    }

    @ToJson
    long eventToJson(Date date) {
        return date.getTime();
    }
}
