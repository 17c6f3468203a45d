/*
 * Connects a ShoppingCarActivity to its layout. bind looks up each required view by id, casting it
 * where the field has a specific type and storing it directly where the field is a plain View, and
 * unbind clears the same twelve fields. Unlike the other binders, no click listener is attached
 * here; the activity wires its back button itself with findViewById.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ShoppingCarActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ShoppingCarActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the inflated layout, so the activity must
   * call setContentView before ButterKnife.bind.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_layout_shopping_car, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout_shopping_car, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rcv_shopping_car, "field 'rcvShoppingCar'");
    target.rcvShoppingCar = finder.castView(view, R.id.rcv_shopping_car, "field 'rcvShoppingCar'");
    view = finder.findRequiredView(source, R.id.btn_edit_mode, "field 'btnEditMode'");
    target.btnEditMode = view;
    view = finder.findRequiredView(source, R.id.tv_btn_edit_mode, "field 'tvBtnEditMode'");
    target.tvBtnEditMode = finder.castView(view, R.id.tv_btn_edit_mode, "field 'tvBtnEditMode'");
    // The two mode frames are plain Views; setChecked in the activity shows exactly one of them at
    // a time.
    view = finder.findRequiredView(source, R.id.frame_normal_mode, "field 'frameNormalMode'");
    target.frameNormalMode = view;
    view = finder.findRequiredView(source, R.id.frame_edit_mode, "field 'frameEditMode'");
    target.frameEditMode = view;
    view = finder.findRequiredView(source, R.id.tv_btn_settlement, "field 'tvBtnSettlement'");
    target.tvBtnSettlement = finder.castView(view, R.id.tv_btn_settlement, "field 'tvBtnSettlement'");
    view = finder.findRequiredView(source, R.id.btn_select_all, "field 'btnSellectAll'");
    target.btnSellectAll = finder.castView(view, R.id.btn_select_all, "field 'btnSellectAll'");
    view = finder.findRequiredView(source, R.id.tv_selected_item_tip, "field 'tvSelectedItemTip'");
    target.tvSelectedItemTip = finder.castView(view, R.id.tv_selected_item_tip, "field 'tvSelectedItemTip'");
    view = finder.findRequiredView(source, R.id.tv_num_product, "field 'tvNumProduct'");
    target.tvNumProduct = finder.castView(view, R.id.tv_num_product, "field 'tvNumProduct'");
    view = finder.findRequiredView(source, R.id.tv_all_value, "field 'tvAllValue'");
    target.tvAllValue = finder.castView(view, R.id.tv_all_value, "field 'tvAllValue'");
    // The root view is kept so the activity can register a global layout listener on its view
    // tree.
    view = finder.findRequiredView(source, R.id.shopping_car_root_view, "field 'rootView'");
    target.rootView = view;
  }

  /**
   * unbind only nulls fields; listeners the activity attached to these views are not removed.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.rcvShoppingCar = null;
    target.btnEditMode = null;
    target.tvBtnEditMode = null;
    target.frameNormalMode = null;
    target.frameEditMode = null;
    target.tvBtnSettlement = null;
    target.btnSellectAll = null;
    target.tvSelectedItemTip = null;
    target.tvNumProduct = null;
    target.tvAllValue = null;
    target.rootView = null;
  }
}
