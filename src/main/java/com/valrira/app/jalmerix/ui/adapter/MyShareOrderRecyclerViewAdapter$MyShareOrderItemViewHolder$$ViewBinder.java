/*
 * Fills the six view fields of a share-order item holder from its row layout, and clears them:
 * period, product name, gallery, content, label image and time. bind looks up each id with
 * findRequiredView, failing with the quoted field text if a view is missing. castView then casts
 * it to the field's type, including the custom Gallery. unbind nulls every field, so the holder no
 * longer references the row's views.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class MyShareOrderRecyclerViewAdapter$MyShareOrderItemViewHolder$$ViewBinder<T extends MyShareOrderRecyclerViewAdapter.MyShareOrderItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
    target.tvPeriod = finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProdName'");
    target.tvProdName = finder.castView(view, R.id.tv_product_name, "field 'tvProdName'");
    view = finder.findRequiredView(source, R.id.gallery, "field 'gallery'");
    target.gallery = finder.castView(view, R.id.gallery, "field 'gallery'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_label, "field 'imgLabel'");
    target.imgLabel = finder.castView(view, R.id.img_label, "field 'imgLabel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvPeriod = null;
    target.tvProdName = null;
    target.gallery = null;
    target.tvContent = null;
    target.imgLabel = null;
    target.tvTime = null;
  }
}
