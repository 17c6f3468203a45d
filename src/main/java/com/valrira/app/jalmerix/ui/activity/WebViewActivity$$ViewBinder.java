/*
 * Butter Knife's generated binder for WebViewActivity: bind assigns the web view, the title text
 * view and the share button to the activity's fields. It also sets a debounced back-button
 * listener that calls onActionBack. unbind clears the three fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrira.app.jalmerix.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    // The title view is bound from R.id.title into the field named text.
    view = finder.findRequiredView(source, R.id.title, "field 'text'");
    target.text = finder.castView(view, R.id.title, "field 'text'");
    view = finder.findRequiredView(source, R.id.btn_action_share, "field 'shareBtn'");
    target.shareBtn = view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // Debounced, so several quick taps close the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.text = null;
    target.shareBtn = null;
  }
}
