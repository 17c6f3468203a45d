/*
 * Mutable holder for a share's path, title and Bitmap; setters store the given references as they
 * are, with no checks, and each getter returns null until its setter runs.
 */
package com.valrira.app.jalmerix.bean;

import android.graphics.Bitmap;

public class ShareData {
    private String path;
    private String title;
    private Bitmap bitmap;

    public String getPath() {
        return path;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

}
