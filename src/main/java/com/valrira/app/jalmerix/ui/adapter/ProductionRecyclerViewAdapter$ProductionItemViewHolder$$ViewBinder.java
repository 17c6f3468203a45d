/*
 * Fills the five widget fields of a ProductionItemViewHolder from a row view and clears them
 * again. bind looks up each id inside source through the Finder, casts the view to the field's
 * type and assigns it. unbind sets the same fields back to null so the holder stops referring to
 * the views. The holder's constructor reaches bind through ButterKnife.bind, and only for real
 * product rows.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ProductionRecyclerViewAdapter$ProductionItemViewHolder$$ViewBinder<T extends ProductionRecyclerViewAdapter.ProductionItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error findRequiredView raises when the row layout
    // lacks this id.
    view = finder.findRequiredView(source, R.id.production_list_item_cover, "field 'cover'");
    target.cover = finder.castView(view, R.id.production_list_item_cover, "field 'cover'");
    view = finder.findRequiredView(source, R.id.production_list_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.production_list_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.production_list_item_progress_value, "field 'progressValue'");
    target.progressValue = finder.castView(view, R.id.production_list_item_progress_value, "field 'progressValue'");
    view = finder.findRequiredView(source, R.id.production_list_item_progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.production_list_item_progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow'");
    target.btnBuyNow = finder.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'");
  }

  @Override public void unbind(T target) {
    target.cover = null;
    target.title = null;
    target.progressValue = null;
    target.progressbar = null;
    target.btnBuyNow = null;
  }
}
