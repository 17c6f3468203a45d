/*
 * The share control and the page's openShareDialog bridge call both end in the same share method.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class WebViewShareClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewShareClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.share();
    }
}
