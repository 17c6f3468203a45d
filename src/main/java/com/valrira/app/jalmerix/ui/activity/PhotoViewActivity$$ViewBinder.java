/*
 * Binds PhotoViewActivity's pager and indicator fields to their layout views through the
 * ButterKnife Finder, which throws if either is missing or of the wrong type. unbind clears both
 * fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class PhotoViewActivity$$ViewBinder<T extends PhotoViewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.view_pager_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.view_pager_indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
