/*
 * Finds the back button, red bag pager, total value text and tab layout of a RedBagUsageActivity,
 * stores them in its fields, and clears them on unbind. findRequiredView throws with the quoted
 * field description if an id is missing, and castView converts each view to its field type.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RedBagUsageActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.RedBagUsageActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The back button field is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
    view = finder.findRequiredView(source, R.id.viewpager_red_bag, "field 'redBagViewPager'");
    target.redBagViewPager = finder.castView(view, R.id.viewpager_red_bag, "field 'redBagViewPager'");
    view = finder.findRequiredView(source, R.id.tv_red_bag_all_value, "field 'allValueTv'");
    target.allValueTv = finder.castView(view, R.id.tv_red_bag_all_value, "field 'allValueTv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.redBagViewPager = null;
    target.allValueTv = null;
    target.tabLayout = null;
  }
}
