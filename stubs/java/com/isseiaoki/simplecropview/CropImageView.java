// Replacement for SimpleCropView written for this app: an ImageView showing its bitmap whole, with a crop frame that
// can be moved (drag inside) and resized (drag a corner handle); the bitmap is cropped to that frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float handleSize;
    private Bitmap bitmap;
    /** The frame in bitmap pixels. */
    private final RectF frame = new RectF();
    /** Bitmap pixels to view pixels: view = offset + bitmap * scale. */
    private float scale = 1;
    private float offsetX;
    private float offsetY;
    /** What the current touch moves: 0 nothing, 1 the frame, 2-5 the corner left-top, right-top, left-bottom, right-bottom. */
    private int drag;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        density = context.getResources().getDisplayMetrics().density;
        handleSize = 8 * density;
    }

    public void setHandleSizeInDp(int dp) {
        handleSize = dp * density;
        invalidate();
    }

    /** The frame starts as the largest centred square of the bitmap. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        if (bm != null) {
            float side = Math.min(bm.getWidth(), bm.getHeight());
            frame.set((bm.getWidth() - side) / 2, (bm.getHeight() - side) / 2,
                    (bm.getWidth() + side) / 2, (bm.getHeight() + side) / 2);
        }
        invalidate();
    }

    /** The part of the bitmap inside the frame, or null without a bitmap. */
    public Bitmap getCroppedBitmap() {
        return getRectBitmap();
    }

    public Bitmap getRectBitmap() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.max(1, Math.min(bitmap.getWidth(), Math.round(frame.right)) - left);
        int height = Math.max(1, Math.min(bitmap.getHeight(), Math.round(frame.bottom)) - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private void updateMapping() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
        offsetX = getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2;
        offsetY = getPaddingTop() + (h - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateMapping();
        float l = offsetX + frame.left * scale;
        float t = offsetY + frame.top * scale;
        float r = offsetX + frame.right * scale;
        float b = offsetY + frame.bottom * scale;
        float imageRight = offsetX + bitmap.getWidth() * scale;
        float imageBottom = offsetY + bitmap.getHeight() * scale;
        // Dims the image outside the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(offsetX, offsetY, imageRight, t, paint);
        canvas.drawRect(offsetX, b, imageRight, imageBottom, paint);
        canvas.drawRect(offsetX, t, l, b, paint);
        canvas.drawRect(r, t, imageRight, b, paint);
        paint.setColor(0xffffffff);
        canvas.drawCircle(l, t, handleSize, paint);
        canvas.drawCircle(r, t, handleSize, paint);
        canvas.drawCircle(l, b, handleSize, paint);
        canvas.drawCircle(r, b, handleSize, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        canvas.drawRect(l, t, r, b, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateMapping();
        // Touch point in bitmap pixels.
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = handleSize * 2 / scale;
                drag = near(x, y, frame.left, frame.top, reach) ? 2
                        : near(x, y, frame.right, frame.top, reach) ? 3
                        : near(x, y, frame.left, frame.bottom, reach) ? 4
                        : near(x, y, frame.right, frame.bottom, reach) ? 5
                        : frame.contains(x, y) ? 1 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                moveFrame(x - lastX, y - lastY);
                invalidate();
                break;
            default:
                drag = 0;
                break;
        }
        lastX = x;
        lastY = y;
        return drag != 0;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        return Math.abs(x - px) <= reach && Math.abs(y - py) <= reach;
    }

    private void moveFrame(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float min = handleSize * 4 / scale;
        if (drag == 1) {
            dx = Math.max(-frame.left, Math.min(dx, w - frame.right));
            dy = Math.max(-frame.top, Math.min(dy, h - frame.bottom));
            frame.offset(dx, dy);
            return;
        }
        if (drag == 2 || drag == 4) {
            frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - min));
        }
        if (drag == 3 || drag == 5) {
            frame.right = Math.min(w, Math.max(frame.right + dx, frame.left + min));
        }
        if (drag == 2 || drag == 3) {
            frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - min));
        }
        if (drag == 4 || drag == 5) {
            frame.bottom = Math.min(h, Math.max(frame.bottom + dy, frame.top + min));
        }
    }
}
