/*
 * Binds GuideActivity's ViewPager from its layout, casting the view to ViewPager, and nulls the
 * field on unbind. Binding fails if the view is missing or has another type.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_content, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_content, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
