/*
 * Gives page JavaScript in the red-bag WebView a set of callable methods. Most of them store
 * values on RedBagWebViewActivity or call its navigation methods. setTitle goes through
 * RedBagWebViewHandler so the title is shown there. getCookies returns request cookies only when
 * the page currently shown is on the API host or on the requested domain; it first reads that page
 * URL on the UI thread.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.net.OkHttpClientManager;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

class RedBagWebViewJsBridge {

    final RedBagWebViewActivity activity;
    private final Context context;

    /* package */ RedBagWebViewJsBridge(RedBagWebViewActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public String getCookies(String domain) {
        // Bridge calls run off the main thread, so the page URL is fetched through currentPageUrl.
        String pageHost = hostOf(currentPageUrl());
        if (pageHost == null
                || !(matchesHost(pageHost, hostOf(ApiConfig.getHttpUrl()))
                    || matchesHost(pageHost, hostOf(domain)))) {
            // Example: a page on m.shop.test asking for ".shop.test" matches, because hostOf
            // removes the leading dot; a page on xshop.test gets "".
            return "";
        }
        return OkHttpClientManager.getRequestCookie(domain);
    }

    private String currentPageUrl() {
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() {
                return activity.webView.getUrl();
            }
        });
        // WebView must be used on the UI thread. get() blocks this thread until the URL is read,
        // and any failure or interruption gives null.
        activity.runOnUiThread(task);
        try {
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }

    private static String hostOf(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String url = value.contains("://") ? value : "http://" + value;
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return null;
        }
        while (host.startsWith(".")) {
            host = host.substring(1);
        }
        // Lower-casing with a fixed locale makes the match case-insensitive on any device
        // language.
        return host.isEmpty() ? null : host.toLowerCase(Locale.US);
    }

    private static boolean matchesHost(String pageHost, String host) {
        // The dot before host keeps a name that only ends in the same letters, such as xshop.test,
        // from matching shop.test.
        return host != null && (pageHost.equals(host) || pageHost.endsWith("." + host));
    }

    @JavascriptInterface
    public void setDescription(String text) {
        if (text != null && !text.isEmpty()) {
            activity.spacer = text;
        }
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (title != null && !title.isEmpty()) {
            activity.pageTitle = title;
            // pageTitle is set before the message is sent, so showTitle reads the new value.
            activity.handler.sendEmptyMessage(0);
        }
    }

    @JavascriptInterface
    public void setRedbagId(String redmanId) {
        // Unlike the other setters, this one also stores null or empty ids.
        activity.redPocketId = redmanId;
    }

    @JavascriptInterface
    public void goHome() {
        activity.openHomePage();
    }

    @JavascriptInterface
    public void login() {
        activity.requireSignIn();
    }

    @JavascriptInterface
    public void openShareDialog() {
        activity.showShareDialog();
    }

    @JavascriptInterface
    public String getApiBaseUrl() {
        return ApiConfig.getHttpUrl();
    }

}
