/*
 * Stands in for Android's media store under Robolectric, so the album code has pictures to list.
 * addPicture writes a real image file and inserts its row through the content resolver. That row
 * lands in this provider's map, and query hands the rows back in reverse order of insertion.
 * install must run before addPicture. Otherwise the insert has no provider for the "media"
 * authority.
 */
package com.valrira.app.jalmerix.share;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The device's media store for tests (Robolectric has none): rows inserted per content URI, queried newest first. */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Rows are grouped by exact Uri, so a query only sees rows inserted under that same Uri. For
     * each Uri, list order is insertion order.
     */
    final Map<Uri, List<ContentValues>> rows = new HashMap<>();

    /** Registers the provider for the "media" authority. */
    public static void install() {
        // Robolectric creates an instance and registers it, and resolver calls for the authority
        // reach that instance.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** A JPEG of the given size in the pictures folder's bucket, inserted into the media store as the camera would. */
    public static String addPicture(String bucket, String name, int width, int height) throws Exception {
        // The returned path is this file's path. Pictures in one bucket share this folder.
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), bucket);
        dir.mkdirs();
        File file = new File(dir, name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // The bytes are always JPEG, whatever extension the name carries ("S_1.png" too). The
        // image has the requested size and is all black.
        javax.imageio.ImageIO.write(image, "jpg", file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        // The id comes from the bucket name, so every picture of one bucket gets the same
        // BUCKET_ID.
        values.put(MediaStore.Images.Media.BUCKET_ID, bucket.hashCode());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.ORIENTATION, 0);
        // The insert goes through the resolver and so reaches insert below. The Uri it returns is
        // not used.
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Columns follow the caller's projection exactly. The selection, its arguments and the
        // sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(projection);
        // A Uri with no rows yields an empty cursor with the requested columns.
        List<ContentValues> list = rows.getOrDefault(uri, new ArrayList<>());
        // Walking backwards puts the last inserted row first. This is the newest-first order the
        // picker relies on.
        for (int i = list.size() - 1; i >= 0; i--) {
            Object[] row = new Object[projection.length];
            for (int j = 0; j < projection.length; j++) {
                // A column the row never got, such as one not set by addPicture, comes back as
                // null.
                row[j] = list.get(i).get(projection[j]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> list = rows.computeIfAbsent(uri, u -> new ArrayList<>());
        list.add(values);
        // The _ID is the 1-based position in this Uri's list. For example, the third insert gets
        // _ID 3 and the Uri ending in /3. The values object is already in the list, so the stored
        // row carries the id too.
        values.put(MediaStore.MediaColumns._ID, list.size());
        return ContentUris.withAppendedId(uri, list.size());
    }

    @Override
    public String getType(Uri uri) {
        // Reports no MIME type for any Uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Removes nothing and reports zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Changes nothing and reports zero rows.
        return 0;
    }
}
