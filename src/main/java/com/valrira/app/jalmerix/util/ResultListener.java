/*
 * Receives a single string result; StringCallback calls it with the resolved image url.
 */
package com.valrira.app.jalmerix.util;

public interface ResultListener {
    void onResult(String result);
}
