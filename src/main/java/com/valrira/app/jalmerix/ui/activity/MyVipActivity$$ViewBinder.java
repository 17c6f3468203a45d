/*
 * Finds the seven views MyVipActivity binds in the given source and stores them in its fields.
 * These are the back button, image pager, page indicator, submit button, phone number text, member
 * title and expiry text. unbind sets every one of these fields back to null.
 */
package com.valrira.app.jalmerix.ui.activity;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class MyVipActivity$$ViewBinder<T extends MyVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // btnActionBack is a plain View, so it is taken from findRequiredView without castView.
    target.btnActionBack = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    // castView converts each found view to its field's declared type, such as AutoScrollViewPager
    // here, and fails with the field description in its message on a mismatch.
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager_my_vip, "field 'viewPager'"), R.id.viewpager_my_vip, "field 'viewPager'");
    target.indicator = finder.castView(finder.findRequiredView(source, R.id.viewpager_my_vip_indicator, "field 'indicator'"), R.id.viewpager_my_vip_indicator, "field 'indicator'");
    target.submitBtn = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn'"), R.id.btn_submit, "field 'submitBtn'");
    target.phoneNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_owner_phone_num, "field 'phoneNumTv'"), R.id.tv_owner_phone_num, "field 'phoneNumTv'");
    target.vipActionTitle = finder.castView(finder.findRequiredView(source, R.id.tv_vip_action_title, "field 'vipActionTitle'"), R.id.tv_vip_action_title, "field 'vipActionTitle'");
    target.vipExpireTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_vip_expire_time, "field 'vipExpireTimeTv'"), R.id.tv_vip_expire_time, "field 'vipExpireTimeTv'");
  }

  /**
   * Clearing the fields drops the activity's hold on these views once binding ends.
   */
  @Override public void unbind(T target) {
    target.btnActionBack = null;
    target.viewPager = null;
    target.indicator = null;
    target.submitBtn = null;
    target.phoneNumTv = null;
    target.vipActionTitle = null;
    target.vipExpireTimeTv = null;
  }
}
