/*
 * Exposes title, subtitle and epoch-millisecond time through getters only; nothing here sets them,
 * so they stay null and 0 unless assigned by other means.
 */
package com.valrira.app.jalmerix.model;

/**
 * One entry of the notification list: title, subtitle and time in epoch milliseconds.
 */
public class NotificationItem {
    private String title;
    private String subtitle;
    private long time;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getTime() {
        return time;
    }
}
