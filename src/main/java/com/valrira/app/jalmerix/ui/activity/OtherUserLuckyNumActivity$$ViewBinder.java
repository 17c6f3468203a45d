/*
 * Generated ButterKnife binder that wires OtherUserLuckyNumActivity's seven view fields and its
 * back button to views in a layout. bind looks up each view by id through the Finder, casts it to
 * the field's declared type and assigns it to the target; the button instead gets a click
 * listener. unbind clears the same seven fields, so bind must run before any of them are used and
 * unbind leaves them null.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class OtherUserLuckyNumActivity$$ViewBinder<T extends OtherUserLuckyNumActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One scratch reference is reused for each lookup, since every view is assigned to the target
    // right after it is found.
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.grid_view_user_lucky_num, "field 'userLuckyNumView'");
    // castView converts the found View to the field's declared type, here a GridView.
    target.userLuckyNumView = finder.castView(view, R.id.grid_view_user_lucky_num, "field 'userLuckyNumView'");
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'avatarImage'");
    target.avatarImage = finder.castView(view, R.id.image_avatar, "field 'avatarImage'");
    view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, R.id.tv_user_nickname, "field 'nickNameTv'");
    view = finder.findRequiredView(source, R.id.tv_user_id, "field 'userIdTv'");
    target.userIdTv = finder.castView(view, R.id.tv_user_id, "field 'userIdTv'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.tv_product_name, "field 'productNameTv'");
    view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'buyTimeTv'");
    target.buyTimeTv = finder.castView(view, R.id.tv_buy_time, "field 'buyTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_buy_times, "field 'buyTimesTv'");
    target.buyTimesTv = finder.castView(view, R.id.tv_buy_times, "field 'buyTimesTv'");
    // The back button is only found, not stored; no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // The listener is built from this binder and the bound activity.
    view.setOnClickListener(
      new OtherUserLuckyNumBackClickListener(this, target));
  }

  @Override
  public void unbind(final T target) {
    // Only the seven stored views are nulled here; the click listener set in bind stays on the
    // button.
    target.userLuckyNumView = null;
    target.avatarImage = null;
    target.nickNameTv = null;
    target.userIdTv = null;
    target.productNameTv = null;
    target.buyTimeTv = null;
    target.buyTimesTv = null;
  }
}
