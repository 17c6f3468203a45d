/*
 * Connects BuyOtherResultActivity to its inflated layout. bind looks up each view by id, casts it
 * to the declared field type and stores it on the target. unbind clears those same fields. The
 * back button is not stored; it only receives a click listener built from this binder and the
 * target.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class BuyOtherResultActivity$$ViewBinder<T extends BuyOtherResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so every id used
    // here must exist in the layout the target inflates.
    view = finder.findRequiredView(source, R.id.btn_action_home, "field 'homeButton'");
    target.homeButton = (View) view;
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'finishBtn'");
    // castView casts to the field's declared type, here Button. Fields declared as plain View take
    // a direct cast instead.
    target.finishBtn = finder.castView(view, R.id.btn_finish, "field 'finishBtn'");
    view = finder.findRequiredView(source, R.id.view_result_content, "field 'resultContentView'");
    target.resultContentView = (View) view;
    view = finder.findRequiredView(source, R.id.image_result_type, "field 'resultTypeImage'");
    target.resultTypeImage = finder.castView(view, R.id.image_result_type, "field 'resultTypeImage'");
    view = finder.findRequiredView(source, R.id.tv_result_title, "field 'resultTitleTv'");
    target.resultTitleTv = finder.castView(view, R.id.tv_result_title, "field 'resultTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_result_content, "field 'resultContentTv'");
    target.resultContentTv = finder.castView(view, R.id.tv_result_content, "field 'resultContentTv'");
    view = finder.findRequiredView(source, R.id.tv_result_go_to_my_account, "field 'goToMyAccountTv'");
    target.goToMyAccountTv = finder.castView(view, R.id.tv_result_go_to_my_account, "field 'goToMyAccountTv'");
    view = finder.findRequiredView(source, R.id.view_vip_content, "field 'vipContentView'");
    target.vipContentView = (View) view;
    view = finder.findRequiredView(source, R.id.tv_vip_info, "field 'vipInfoTv'");
    target.vipInfoTv = finder.castView(view, R.id.tv_vip_info, "field 'vipInfoTv'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // The description names onActionBack, the target's back handler. The listener is given both
    // this binder and the target.
    view.setOnClickListener(
      new BuyOtherResultBackListener(this,target)
    );
  }

  /**
   * Nulls every view field that bind set. The listener on the back button is left attached.
   */
  @Override public void unbind(T target) {
    target.homeButton = null;
    target.finishBtn = null;
    target.resultContentView = null;
    target.resultTypeImage = null;
    target.resultTitleTv = null;
    target.resultContentTv = null;
    target.goToMyAccountTv = null;
    target.vipContentView = null;
    target.vipInfoTv = null;
  }
}
