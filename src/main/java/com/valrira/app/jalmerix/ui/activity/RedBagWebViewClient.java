package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.util.DeepLink;

@SuppressWarnings("deprecation")
class RedBagWebViewClient extends WebViewClient {

    final RedBagWebViewActivity activity;

    /* package */ RedBagWebViewClient(RedBagWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() aborts the request whatever the kind of certificate error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // true tells the WebView that the URL was dealt with here and must not be loaded by it;
        // only the last branch clears it.
        boolean handled = true;

        if (url != null && url.startsWith("sdlink://")) {
            Uri uri = Uri.parse(url);
            // getQueryParameter returns null for a missing parameter, so DeepLink may receive a
            // null type or id.
            String type = uri.getQueryParameter("type");
            String id = uri.getQueryParameter("id");

            DeepLink deeplink = new DeepLink(type, id);
            Intent intent = deeplink.toIntent(activity.getContext());
            // If the link maps to no screen, nothing opens, but the URL still counts as handled,
            // so the page stays where it is.
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
        else if (url != null && url.startsWith("tel:")) {
            // tel: 链接不在页面内加载
        }
        else if (url != null && url.startsWith("http") && !WebViewUrlClient.sameOrigin(url, ApiConfig.getHttpUrl())) {
            // A page of another site than the API's goes to the browser, away from the bridge.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        else {
            activity.webView.loadUrl(url);
            handled = false;
        }

        return handled;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

}
