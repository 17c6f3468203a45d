/*
 * Serializable image record with several path strings and a selection flag that starts false;
 * toString joins id, name and value with single spaces.
 */
package com.valrira.app.jalmerix.bean;

import java.io.Serializable;

public class AlbumImage implements Serializable {
    public int id;
    public String name;
    public String value;
    public String path;
    public String thumbnailPath;
    public String fallbackPath;

    public boolean selected = false;

    @Override
    public String toString() {
        return id + " " + name + " " + value;
    }
}
