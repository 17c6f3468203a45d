/*
 * Connects BuyProductResultActivity to its layout. bind finds each required view by id, casts it
 * where the field type needs it and stores it on the target. unbind nulls the same fields. The
 * back button is not kept as a field; it only gets a click listener made from this binder and the
 * target.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class BuyProductResultActivity$$ViewBinder<T extends BuyProductResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description, if the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.btn_action_home, "field 'homeButton'");
    target.homeButton = (View) view;
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'finishBtn'");
    target.finishBtn = finder.castView(view, R.id.btn_finish, "field 'finishBtn'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'productNameTv'");
    // castView matches the view to the field type (TextView, ImageView, Button). A mismatched view
    // type makes binding fail.
    target.productNameTv = finder.castView(view, R.id.tv_product_name, "field 'productNameTv'");
    view = finder.findRequiredView(source, R.id.image_product_cover, "field 'productCoverImage'");
    target.productCoverImage = finder.castView(view, R.id.image_product_cover, "field 'productCoverImage'");
    view = finder.findRequiredView(source, R.id.tv_product_left_time, "field 'productLeftTimeTv'");
    target.productLeftTimeTv = finder.castView(view, R.id.tv_product_left_time, "field 'productLeftTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'resultTv'");
    target.resultTv = finder.castView(view, R.id.tv_result, "field 'resultTv'");
    view = finder.findRequiredView(source, R.id.tv_product_buy_times, "field 'productBuyTimeTv'");
    target.productBuyTimeTv = finder.castView(view, R.id.tv_product_buy_times, "field 'productBuyTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_go_to_my_account, "field 'goToMyAccount'");
    target.goToMyAccount = finder.castView(view, R.id.tv_go_to_my_account, "field 'goToMyAccount'");
    view = finder.findRequiredView(source, R.id.view_success_msg, "field 'buySuccessView'");
    // The success and failure panels are kept as plain Views; the activity makes one of them
    // visible.
    target.buySuccessView = (View) view;
    view = finder.findRequiredView(source, R.id.view_fail_msg, "field 'buyFailView'");
    target.buyFailView = (View) view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // The description names onActionBack as the target's back handler.
    view.setOnClickListener(
      new BuyProductResultBackListener(this,target)
    );
  }

  /**
   * Clears each field set in bind. The back button's listener stays attached.
   */
  @Override public void unbind(T target) {
    target.homeButton = null;
    target.finishBtn = null;
    target.productNameTv = null;
    target.productCoverImage = null;
    target.productLeftTimeTv = null;
    target.resultTv = null;
    target.productBuyTimeTv = null;
    target.goToMyAccount = null;
    target.buySuccessView = null;
    target.buyFailView = null;
  }
}
