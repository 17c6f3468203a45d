/*
 * Binds BuyRecordActivity's back button, tab layout and view pager by id, failing if any of them
 * is missing. unbind clears the same three fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class BuyRecordActivity$$ViewBinder<T extends BuyRecordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = (View) view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    // castView casts these to TabLayout and ViewPager to match the field types. The back button
    // stays a plain View.
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_buy_record, "field 'viewPagerBuyRecord'");
    target.viewPagerBuyRecord = finder.castView(view, R.id.viewpager_buy_record, "field 'viewPagerBuyRecord'");
  }

  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.tabLayout = null;
    target.viewPagerBuyRecord = null;
  }
}
