/*
 * Object exposed to page JavaScript in the web view screen. Its @JavascriptInterface methods are
 * called from the page on a WebView background thread, not the UI thread. It returns the API base
 * URL and gives cookies only to pages on the API's origin. It also opens sharing and stores title
 * and description text on the activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.net.OkHttpClientManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class WebJsBridge {
    final WebViewActivity activity;
    private final Context context;

    WebJsBridge(WebViewActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public String getApiBaseUrl() {
        return ApiConfig.getHttpUrl();
    }

    /**
     * 获取cookie
     */
    @JavascriptInterface
    public String getCookies(String cookieName) {
        // Cookies are withheld, returning null, unless the current page has the same scheme, host
        // and port as the API.
        if (!isApiPage()) {
            return null;
        }
        return OkHttpClientManager.getRequestCookie(cookieName);
    }

    private boolean isApiPage() {
        // WebView.getUrl must run on the UI thread, so the read is posted there, and this bridge
        // thread blocks on get until it returns.
        FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
            @Override
            public String call() {
                return activity.webView.getUrl();
            }
        });
        activity.runOnUiThread(task);
        String pageUrl;
        try {
            pageUrl = task.get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers can still see it, and the page is then
            // treated as not matching.
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException e) {
            return false;
        }
        // A null URL, such as before any page has loaded, counts as no match.
        if (pageUrl == null) {
            return false;
        }
        return WebViewUrlClient.sameOrigin(pageUrl, ApiConfig.getHttpUrl());
    }

    @JavascriptInterface
    public void openShareDialog() {
        activity.share();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Null or empty titles are ignored. Because this runs off the UI thread, the stored title
        // is applied later through the handler's message 0.
        if (title != null && !title.isEmpty()) {
            activity.pageTitle = title;
            activity.handler.sendEmptyMessage(0);
        }
    }

    @JavascriptInterface
    public void setDescription(String text) {
        // Null or empty text is ignored. Unlike the title, the text is only stored and triggers
        // nothing.
        if (text != null && !text.isEmpty()) {
            activity.shareText = text;
        }
    }
}
