/*
 * Plain holder for one image and its bucket, with every field public and mutable. The constructor
 * leaves thumbnailPath unset, so it is null until a caller fills it in.
 */
package com.valrira.app.jalmerix.service;

/**
 * One device image as read by LocalImageManager. thumbnailPath stays null when the thumbnails
 * table has no row for the image.
 */
public class AlbumItem {
    public int imageId;
    public int bucketId;
    public String bucketName;
    public String imagePath;
    public String thumbnailPath;
    public int orientation;

    public AlbumItem(int imageId, int bucketId, String bucketName, String imagePath, int orientation) {
        this.imageId = imageId;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.imagePath = imagePath;
        this.orientation = orientation;
    }
}
