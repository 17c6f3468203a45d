/*
 * Loads every image on external storage through the MediaStore into AlbumItem objects, then makes
 * a second query to attach thumbnail paths. loadImages must run before getImages returns anything
 * but the initial empty list; the instance is a lazily created singleton.
 */
package com.valrira.app.jalmerix.service;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机图片帮助类
 */
public class LocalImageManager {
    /**
     * Created on the first getInstance call, with no locking.
     */
    protected static LocalImageManager instance;

    private List<AlbumItem> images = new ArrayList<AlbumItem>();

    /**
     * Lookup by image id, used only to match thumbnail rows inside loadImages and set to null when
     * it ends.
     */
    private SparseArray<AlbumItem> imagesById;

    protected LocalImageManager() {
    }

    public static LocalImageManager getInstance() {
        if (instance == null) {
            instance = new LocalImageManager();
        }
        return instance;
    }

    /**
     * Replaces both collections on each call, so a list handed out by an earlier getImages call
     * keeps its old contents.
     */
    public void loadImages(ContentResolver cr) {
        images = new ArrayList<AlbumItem>();
        imagesById = new SparseArray<AlbumItem>();
        // 加载图片信息
        final String[] projection = {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.ORIENTATION
        };
        // Builds a selection of the form "IMAGE_ID in ( ... )" listing every image id found, so
        // only thumbnails of loaded images are read.
        StringBuilder sb = new StringBuilder(MediaStore.Images.Thumbnails.IMAGE_ID);
        sb.append(" in ( ");
        // Sorted by id descending, so the most recently added images come first in the list.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns._ID + " desc");
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                int bucketId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                int orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION));
                AlbumItem bean = new AlbumItem(id, bucketId, bucketName, path, orientation);
                images.add(bean);
                imagesById.put(id, bean);
                sb.append(id).append(",");
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Drops the trailing comma: with ids 12 and 7 the text is "in ( 12,7," and becomes "in (
        // 12,7 ) " after the next line.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(" ) ");
        // 加载缩略图信息
        String[] thumbnailProjection = new String[]{
                MediaStore.Images.Thumbnails.DATA,
                MediaStore.Images.Thumbnails.IMAGE_ID,
        };
        Cursor thumbnailCursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                thumbnailProjection, sb.toString(), null, null);
        if (thumbnailCursor.moveToFirst()) {
            do {
                int imageId = thumbnailCursor.getInt(thumbnailCursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                String thumbnailPath = thumbnailCursor.getString(thumbnailCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                AlbumItem bean = imagesById.get(imageId);
                // A thumbnail whose image id was not loaded is skipped; if an image has several
                // thumbnail rows, the last one read wins.
                if (bean != null) {
                    bean.thumbnailPath = thumbnailPath;
                }
            } while (thumbnailCursor.moveToNext());
        }
        thumbnailCursor.close();
        imagesById = null;
    }

    public List<AlbumItem> getImages() {
        // Returns the live list, not a copy.
        return images;
    }

}
