/*
 * Binds the six row views of a shopping-cart item to the holder's fields by resource id, and
 * clears them on unbind. Every view passes through findRequiredView and castView, so a missing id,
 * or a view whose type does not match its field, fails during binding.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ShoppingCarItemViewHolder$$ViewBinder<T extends com.valrira.app.jalmerix.ui.adapter.ShoppingCarItemViewHolder> implements ViewBinder<T> {
  /**
   * Generated binder that ButterKnife.bind uses for ShoppingCarItemViewHolder; it runs once, in
   * the holder's constructor, before the listeners are attached.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cover, "field 'cover'");
    target.cover = finder.castView(view, R.id.img_cover, "field 'cover'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.tv_product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.edit_tv_buy_person_time, "field 'editTvPersonTime'");
    target.editTvPersonTime = finder.castView(view, R.id.edit_tv_buy_person_time, "field 'editTvPersonTime'");
    view = finder.findRequiredView(source, R.id.checkbox_shopping_car_list_item, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox_shopping_car_list_item, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.btn_remove_person_time, "field 'btnRemovePersonTime'");
    // Both quantity buttons are bound as TextView, matching their field declarations.
    target.btnRemovePersonTime = finder.castView(view, R.id.btn_remove_person_time, "field 'btnRemovePersonTime'");
    view = finder.findRequiredView(source, R.id.btn_add_person_time, "field 'btnAddPersonTime'");
    target.btnAddPersonTime = finder.castView(view, R.id.btn_add_person_time, "field 'btnAddPersonTime'");
  }

  /**
   * Nulls all six fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.cover = null;
    target.productName = null;
    target.editTvPersonTime = null;
    target.checkBox = null;
    target.btnRemovePersonTime = null;
    target.btnAddPersonTime = null;
  }
}
