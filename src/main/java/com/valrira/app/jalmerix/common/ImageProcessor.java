/*
 * Decodes in two passes, first the bounds only and then the pixels, choosing a power-of-two sample
 * size before any exact scaling. encode keeps the whole JPEG in an okio Buffer, which is also the
 * returned Source.
 */
package com.valrira.app.jalmerix.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okio.Buffer;
import okio.Source;

/**
 * Loads local images scaled down to given bounds and encodes bitmaps for upload.
 */
public class ImageProcessor {

    /**
     * Decodes the file so that it fits inside maxWidth by maxHeight, keeping its proportions.
     * Images already inside the bounds keep their size. Returns null when the file cannot be
     * decoded.
     */
    public Bitmap loadScaledBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int fullWidth = options.outWidth;
        int fullHeight = options.outHeight;
        // Example: 3000x2000 into 1000x1000 gives scale min(1, min(0.33, 0.5)) = 0.33.
        float scale = Math.min(1f, Math.min((float) maxWidth / fullWidth, (float) maxHeight / fullHeight));

        // Power-of-two subsampling first, to keep memory low; the exact size is set afterwards.
        // An unreadable file reports a size of -1, which gives a negative scale here.
        int sampleSize = 1;
        // sampleSize doubles only while the next step still stays at or above the target: at scale
        // 0.33, 1 becomes 2, and 4 would fall below, so the decode gives 1500x1000.
        while (scale > 0 && sampleSize * 2 * scale <= 1f) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || scale >= 1f) {
            return bitmap;
        }
        // Math.max keeps very thin images at least one pixel wide or high.
        int width = Math.max(1, Math.round(fullWidth * scale));
        int height = Math.max(1, Math.round(fullHeight * scale));
        // When subsampling already hits the target, as for 4000x3000 at scale 0.25 (sample size 4,
        // giving 1000x750), no extra copy is made.
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * JPEG-encodes the bitmap into memory and returns it as a source for the upload body.
     */
    public Source encode(Bitmap bitmap) {
        Buffer buffer = new Buffer();
        // Quality is 85; the bitmap is not recycled here, so the caller still owns it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, buffer.outputStream());
        return buffer;
    }
}
