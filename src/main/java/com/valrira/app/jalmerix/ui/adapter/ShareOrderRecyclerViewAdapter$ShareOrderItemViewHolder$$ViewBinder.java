/*
 * Copies the views of one share-order row into a ShareOrderItemViewHolder's fields, and clears
 * them again in unbind. Six lookups are required and fail the bind when their id is missing. The
 * praise button alone is looked up as optional, so a layout without it still binds and leaves
 * praiseButton null. That matches the holder's null check before it uses the button.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ShareOrderRecyclerViewAdapter$ShareOrderItemViewHolder$$ViewBinder<T extends ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.img_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.tv_nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.tv_datetime, "field 'datetime'");
    target.datetime = finder.castView(view, R.id.tv_datetime, "field 'datetime'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.tv_product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.rcv_share_order_images, "field 'gallery'");
    target.gallery = finder.castView(view, R.id.rcv_share_order_images, "field 'gallery'");
    // The description is null because an optional lookup has no missing-view error to report.
    view = finder.findOptionalView(source, R.id.icon_is_praised, null);
    target.praiseButton = finder.castView(view, R.id.icon_is_praised, "field 'praiseButton'");
  }

  @Override
  public void unbind(T target) {
    // All seven fields are cleared, including the optional one.
    target.avatar = null;
    target.nickname = null;
    target.datetime = null;
    target.productName = null;
    target.content = null;
    target.gallery = null;
    target.praiseButton = null;
  }
}
