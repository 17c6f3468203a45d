package com.valrira.app.jalmerix.bean;

import java.util.List;

/**
 * A named group of album images. items stays null until it is assigned.
 */
public class AlbumFolder {
    public int id;
    public String name;
    public List<AlbumImage> items;
}
