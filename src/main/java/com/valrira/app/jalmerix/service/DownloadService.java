/*
 * Fetches welcome-screen pictures in the background as a started service. onStartCommand calls
 * requestWelcomeScreens, which reads the last update time from preferences and asks the remote
 * source for screens; WelcomeListCallback passes the result to onWelcomeScreensLoaded. That method
 * either hands the list to a WelcomePicDownloadTask or stops the service. Each saved picture calls
 * back into updateWelcomeUpdateTime, which prunes expired pictures and stores the newest creation
 * time, so the next fetch passes a later time.
 */
package com.valrira.app.jalmerix.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.jalmerix.api.bean.WelcomeScreenInfoBean;
import com.valrira.app.jalmerix.account.WelcomePicLocalStore;
import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSourceImpl;
import com.valrira.app.jalmerix.bean.WelcomePicInfoBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

/**
 * 欢迎页图片下载服务
 *
 */
public class DownloadService extends Service {

    /**
     * Kept so that a repeated start cancels the fetch still in flight before starting another;
     * nothing here clears it.
     */
    private RequestHandle<List<WelcomeScreenInfoBean>> request;

    private void requestWelcomeScreens() {
        if (request != null) {
            request.cancel();
        }

        // Same file and key that updateWelcomeUpdateTime writes; until one picture has been saved
        // the default 0 is what gets sent.
        final SharedPreferences sp = getSharedPreferences("app_status", Context.MODE_PRIVATE);
        final long lastUpdateTime = sp.getLong("welcome_img_update_time", 0);

        request = new WelcomeScreenRemoteSourceImpl().fetchWelcomeScreens(lastUpdateTime);
        request.execute(new WelcomeListCallback(this));
    }

    final void onWelcomeScreensLoaded(List<WelcomeScreenInfoBean> welcomeScreens) {
        // A null list, which WelcomeListCallback passes on error, or an empty list both stop the
        // service, since there is nothing to download.
        if (welcomeScreens != null && welcomeScreens.size() > 0) {
            WelcomePicDownloadTask task = new WelcomePicDownloadTask(this);
            task.execute(welcomeScreens);
        } else {
            stopSelf();
        }
    }


    /**
     * In one pass, deletes each stored picture whose expireTime is before now and keeps the
     * largest creatTime, counting expired pictures too: creatTime 500 (expired) and 900 gives 900;
     * Long.parseLong throws on a non-numeric time string.
     */
    final void updateWelcomeUpdateTime() {
        WelcomePicLocalStore picLocalStore = new WelcomePicLocalStore();
        List<WelcomePicInfoBean> pics = picLocalStore.loadWelcomePics();

        long lastUpdateTime = 0;
        for (int i = 0; i < pics.size(); i++) {
            final long currentUpdateTime = Long.parseLong(pics.get(i).creatTime);

            final long expiredTime = Long.parseLong(pics.get(i).expireTime);
            if (expiredTime < System.currentTimeMillis()) {
                picLocalStore.deleteWelcomePic(pics.get(i));
            }

            if (currentUpdateTime > lastUpdateTime) {
                lastUpdateTime = currentUpdateTime;
            }
        }

        // An empty store leaves 0, and the stored time is then kept rather than reset to 0.
        if (lastUpdateTime != 0) {
            SharedPreferences sp = getSharedPreferences("app_status", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("welcome_img_update_time", lastUpdateTime);
            editor.commit();
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        requestWelcomeScreens();
        return super.onStartCommand(intent, flags, startId);
    }
}
