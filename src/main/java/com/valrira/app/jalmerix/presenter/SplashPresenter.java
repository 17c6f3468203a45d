/*
 * Drives the splash screen for a BitmapView. When view_active fires, start() picks the stored
 * welcome picture whose day range covers now, or falls back to the bundled default asset. It then
 * schedules a what-0 message two seconds later, and SplashHandler answers it by calling enterMain.
 * enterMain prunes expired pictures, stores the newest creation time in app_status preferences,
 * frees the bitmap, opens MainActivity and finishes the view. The single bitmap field is recycled
 * before each replacement, so one decoded image is held at a time.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.valrira.app.jalmerix.account.WelcomePicLocalStore;
import com.valrira.app.jalmerix.bean.WelcomePicInfoBean;
import com.valrira.app.jalmerix.callback.BitmapView;
import com.valrira.app.jalmerix.ui.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SplashPresenter {

    /**
     * Snapshot taken by start(), so findActiveImage compares every picture against the same
     * instant.
     */
    private long currentTime;
    private Handler handler = new SplashHandler(this);
    private Bitmap bitmap;
    private BitmapView view;

    public SplashPresenter(BitmapView view) {
        this.view = view;
        view.addEventListener("view_active", new SplashViewActiveListener(this));
    }

    // Start of the day of a millisecond timestamp; with end set, start of the following day.
    private long parseDayStart(String time, boolean end) {
        // The input is a millisecond timestamp held as a decimal string; a non-numeric value
        // throws NumberFormatException.
        long longTime = Long.parseLong(time);
        Date date = new Date(longTime);
        // Formatting to yyyy-MM-dd and parsing back drops the time of day in the default time
        // zone. For example, 15:30 on a given day becomes 00:00 that day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String str = formatter.format(date);
        try {
            date = formatter.parse(str);
        } catch (ParseException e) {
            // If parsing fails, date still holds the original timestamp, so the time of day is
            // kept.
            e.printStackTrace();
        }
        // 86400000 ms is 24 hours, so end returns the next midnight and the expire day counts in
        // full.
        return end ? date.getTime() + 86400000L : date.getTime();
    }

    private void showImageFile(String filePath) {
        recycleBitmap();
        // decodeFile yields null when the file can't be decoded; the result is passed to
        // showBitmap either way.
        bitmap = BitmapFactory.decodeFile(filePath);
        view.showBitmap(bitmap);
    }

    private void saveUpdateTime() {
        long maxTime = 0;
        WelcomePicLocalStore source = new WelcomePicLocalStore();
        List<WelcomePicInfoBean> list = source.loadWelcomePics();
        // Every stored picture is checked. Those whose expireTime has passed are deleted, yet
        // their creatTime still counts toward the maximum.
        for (int i = 0; i < list.size(); i++) {
            long tempTime = Long.parseLong(list.get(i).creatTime);
            long timeEnd = Long.parseLong(list.get(i).expireTime);
            if (timeEnd < System.currentTimeMillis())
                source.deleteWelcomePic(list.get(i));
            if (tempTime > maxTime)
                maxTime = tempTime;
        }
        // An empty list, or creation times that are all zero, leaves maxTime at 0 and the stored
        // update time untouched.
        if (maxTime != 0) {
            Context context = view.getContext();
            SharedPreferences sp = context.getSharedPreferences("app_status", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("welcome_img_update_time", maxTime);
            // commit writes synchronously, so the value is stored before MainActivity starts.
            editor.commit();
        }
    }

    private void showDefaultImage() {
        recycleBitmap();
        AssetManager manager = view.getContext().getAssets();
        try {
            InputStream inputStream = manager.open("welcome_default.jpg");
            // The null check below catches a null result from decodeStream, so the view is not
            // handed a null bitmap.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null)
            view.showBitmap(bitmap);
    }

    // Path of the latest-starting picture whose validity range covers the current time.
    private String findActiveImage() {
        WelcomePicLocalStore source = new WelcomePicLocalStore();
        List<WelcomePicInfoBean> list = source.loadWelcomePics();
        String path;
        long maxTime;
        long timeStart;
        long timeEnd;
        path = null;
        maxTime = 0;
        for (int i = 0; i < list.size(); i++) {
            timeStart = parseDayStart(list.get(i).validTime, false);
            timeEnd = parseDayStart(list.get(i).expireTime, true);
            // A picture qualifies when its start day has begun and its expire day has not ended.
            // Among qualifying pictures the latest start wins, and >= lets a later list entry
            // replace an earlier one with the same start. For example, with starts on days 1 and
            // 3, both unexpired on day 4, the day-3 picture is chosen.
            if (timeStart <= currentTime && timeStart >= maxTime && timeEnd > currentTime) {
                maxTime = timeStart;
                path = list.get(i).path;
            }
        }
        // Null when no picture covers the current time, which includes an empty list.
        return path;
    }

    final void enterMain() {
        // Runs before leaving, so expired pictures are removed and the update time saved on every
        // exit through enterMain.
        saveUpdateTime();
        recycleBitmap();
        Intent intent = new Intent(view.getContext(), MainActivity.class);
        view.getContext().startActivity(intent);
        view.clearImage();
        view.finish();
    }

    private void recycleBitmap() {
        // The isRecycled check and the reset to null keep a repeated call from recycling the same
        // bitmap twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void start() {
        // Must be set before findActiveImage runs, because that method reads it.
        currentTime = System.currentTimeMillis();
        Context context = view.getContext();
        SharedPreferences sp = context.getSharedPreferences("app_status", Context.MODE_PRIVATE);
        String imgPath = findActiveImage();
        if (imgPath == null)
            showDefaultImage();
        else {
            File imgFile = new File(imgPath);
            // If the chosen picture's file is gone, the saved update time is removed and the
            // default image is shown instead.
            if (!imgFile.exists()) {
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("welcome_img_update_time");
                editor.commit();
                showDefaultImage();
            } else showImageFile(imgPath);
        }
        // SplashHandler acts only on what 0, so this delayed message leads to enterMain after 2000
        // ms whichever image was shown.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

}
