/*
 * Fills the three view fields of a point-exchange item holder from its row layout and clears them
 * again. When the holder calls ButterKnife.bind, bind looks up each id with findRequiredView,
 * which fails with the quoted field text if the view is absent, and castView casts the view to the
 * field's declared type. unbind sets all three fields back to null.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class MyPointExchangeRecyclerViewAdapter$MyPointExchangeItemViewHolder$$ViewBinder<T extends MyPointExchangeRecyclerViewAdapter.MyPointExchangeItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.point_product_cover, "field 'mCover'");
    target.mCover = finder.castView(view, R.id.point_product_cover, "field 'mCover'");
    view = finder.findRequiredView(source, R.id.point_product_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.point_product_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.point_product_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.point_product_value, "field 'mValue'");
  }

  @Override public void unbind(T target) {
    target.mCover = null;
    target.mTitle = null;
    target.mValue = null;
  }
}
