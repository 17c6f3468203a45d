/*
 * Binds RedBagWebViewActivity's web view, title text and pull-to-refresh view from the layout and
 * gives the back button its click listener. Each lookup is required, so binding fails with the
 * quoted description if an id is missing from the inflated layout. unbind clears only the three
 * view fields and leaves the listener on the button.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RedBagWebViewActivity$$ViewBinder<T extends RedBagWebViewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
    target.text = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'text'"), R.id.title, "field 'text'");
    target.refreshView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout_refresh_view, "field 'refreshView'"), R.id.swipe_layout_refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(new RedBagWebViewBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.text = null;
    target.refreshView = null;
  }
}
