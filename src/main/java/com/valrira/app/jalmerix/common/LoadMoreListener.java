package com.valrira.app.jalmerix.common;

public interface LoadMoreListener {
    /**
     * Two overloads of onValue, one taking a starting page number and one taking a flag.
     */
    void onValue(int startPage);
    void onValue(boolean flag);
}
