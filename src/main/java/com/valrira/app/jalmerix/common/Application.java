/*
 * Sets up app-wide services once per process in a fixed order: configuration, pull-to-refresh,
 * analytics, WebView debugging, the HTTP, Retrofit and Picasso clients, device reporting, the
 * photo picker, sign-in state and WeChat registration. Later steps read values that earlier ones
 * set, so moving a step can break it. It ends by recording in the app_status preferences whether
 * one particular package is installed.
 */
package com.valrira.app.jalmerix.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import cn.finalteam.galleryfinal.aa;
import cn.finalteam.galleryfinal.ac;

import com.squareup.picasso.OkHttpDownloader;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.config.AppConfig;
import com.valrira.app.jalmerix.net.OkHttpClientManager;
import com.valrira.app.jalmerix.net.PicassoImageLoader;
import com.valrira.app.jalmerix.refresh.RefreshInitializer;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.DeviceInfoReporter;
import com.valrira.app.jalmerix.util.PicassoHolder;
import com.valrira.app.jalmerix.util.RetrofitClient;
import com.valrira.app.jalmerix.util.WeChatHelper;

public class Application extends com.activeandroid.app.Application {

    @Override
    public void onCreate() {
        // The ActiveAndroid base class sets up its database here, which must happen before any
        // Model bean, such as the persisted user, is read.
        super.onCreate();

        // Must run before the analytics setup below, which reads AppConfig.getChannel and would
        // get null if init had not run.
        AppConfig.init(this);

        // 初始化下拉刷新
        RefreshInitializer.init(this);
        com.umeng.analytics.MobclickAgent.openActivityDurationTrack(false);
        com.umeng.analytics.MobclickAgent.startWithConfigure(new com.umeng.analytics.MobclickAgent.UMAnalyticsConfig(
                this, com.umeng.analytics.AnalyticsConfig.getAppkey(this), AppConfig.getChannel()));
        com.umeng.analytics.MobclickAgent.enableEncrypt(true);

        // Enables Chrome DevTools debug in Android 4.4 or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The version guard is needed because this static method exists only from KITKAT on;
            // AppConfig.debug decides whether web content can be inspected.
            WebView.setWebContentsDebuggingEnabled(AppConfig.debug);
        }
        OkHttpClientManager.init(this);
        RetrofitClient.initRetrofit(this);
        // Runs after OkHttpClientManager.init because the Picasso downloader is built on the
        // client that getOkHttpClient returns.
        PicassoHolder.initPicasso(this, new OkHttpDownloader(OkHttpClientManager.getOkHttpClient()));
        DeviceInfoReporter.report(this);

        // Photo Picker
        aa themeConfig = new ac()
                .a(getResources().getColor(R.color.app_color_primary))
                .b(getResources().getColor(R.color.app_color_primary))
                .e(getResources().getColor(R.color.app_color_primary))
                .d(getResources().getColor(R.color.app_color_primary))
                .f(R.mipmap.ic_back)
                .g(R.mipmap.ic_camera)
                .a();
        PicassoImageLoader imageLoader = new PicassoImageLoader();
        cn.finalteam.galleryfinal.g.a(new cn.finalteam.galleryfinal.c_2(this, imageLoader, themeConfig)
                .a(AppConfig.debug)
                .a(new cn.finalteam.galleryfinal.f_2().a())
                .a(new BusPage(false, true))
                .b(true)
                .a());

        UserApi userApi = new UserRepository();
        // getPersistentUser is called twice; the phone is copied only when a stored user exists,
        // so DebugConfig.phone keeps whatever it held before when no user is stored.
        if (userApi.getPersistentUser() == null) {
            DebugConfig.signedIn = false;
        } else {
            DebugConfig.signedIn = true;
            DebugConfig.phone = userApi.getPersistentUser().phone;
        }

        WeChatHelper.register(this);

        SharedPreferences sharedPreferences = getSharedPreferences("app_status", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // false is committed first so that a true left by an earlier launch is cleared when the
        // package is no longer installed.
        editor.putBoolean("has_alipay", false);
        editor.commit();

        for (PackageInfo packageInfo : getPackageManager().getInstalledPackages(0)) {
            if ("com.eg.android.AlipayGphone".equals(packageInfo.packageName)) {
                editor.putBoolean("has_alipay", true);
                editor.commit();
                // return leaves onCreate at the first match; nothing follows the loop, so no setup
                // step is skipped.
                return;
            }
        }
    }
}
