/*
 * Back control for the web view screen, created by its view binder. As a ButterKnife debouncing
 * listener, it lets only one of several same-frame taps reach onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewBackClickListener extends DebouncingOnClickListener {
    final WebViewActivity$$ViewBinder binder;
    final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionBack();
    }
}
