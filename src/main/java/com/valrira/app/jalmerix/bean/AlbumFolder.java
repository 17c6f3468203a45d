package com.valrira.app.jalmerix.bean;

import java.util.List;

/**
 * A named group of album images. images stays null until it is assigned.
 */
public class AlbumFolder {
    public int id;
    public String name;
    public int count;
    public List<AlbumImage> images;
}
