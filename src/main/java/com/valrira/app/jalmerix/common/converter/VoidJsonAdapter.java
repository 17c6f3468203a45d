/*
 * Moshi adapter that reads any JSON value as a null Void and writes a Void as null.
 */
package com.valrira.app.jalmerix.common.converter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public class VoidJsonAdapter {

    @FromJson
    Void eventFromJson(Object nothing) {
        return null;
    }

    @ToJson
    String eventToJson(Void nothing) {
        return null;
    }
}
