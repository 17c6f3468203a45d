/*
 * Routes link navigation in the web view screen. sdlink URLs become activity starts, and tel links
 * are swallowed. http links to other origins open in an external viewer, and everything else loads
 * in the same web view. The bridge also uses sameOrigin to decide cookie access.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.util.DeepLink;

class WebViewUrlClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;

        // The "type" and "id" query values build a DeepLink. If it yields no intent, the link is
        // still consumed and nothing opens.
        if (url != null && url.startsWith("sdlink://")) {
            handled = true;

            Uri uri = Uri.parse(url);
            String type = uri.getQueryParameter("type");
            String id = uri.getQueryParameter("id");

            DeepLink deepLink = new DeepLink(type, id);
            Intent intent = deepLink.toIntent(activity.getContext());

            if (intent != null) {
                activity.startActivity(intent);
            }
        } else if (url != null && url.startsWith("tel:")) {
            // tel links are marked handled without opening a dialer, so they neither load nor
            // place a call.
            handled = true;
        } else if (url != null && url.startsWith("http")
                && !sameOrigin(url, ApiConfig.getHttpUrl()) && !sameOrigin(url, activity.pageUrl)) {
            // A page of another site than the API's or the opened page's goes to the browser, away
            // from the bridge.
            handled = true;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

        // This branch also takes null URLs, since every matching test above requires a non-null
        // url.
        if (!handled) {
            activity.webView.loadUrl(url);
        }

        return handled;
    }

    /**
     * Two URLs share an origin when scheme and host match ignoring case and ports are equal.
     * getPort is -1 when no port is written, so a URL with its default port written out does not
     * match the same URL without it.
     */
    static boolean sameOrigin(String url, String other) {
        // A null other, such as an unset pageUrl, never matches.
        if (other == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri site = Uri.parse(other);
        // A URL with no host, such as a tel or relative one, never matches.
        return page.getHost() != null && page.getHost().equalsIgnoreCase(site.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(site.getScheme())
                && page.getPort() == site.getPort();
    }
}
