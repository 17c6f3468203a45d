/*
 * Connects the icon, title and subtitle fields of a PromotionItemViewHolder to the views with
 * matching ids inside a row, and nulls them again in unbind. Each lookup is required, so a row
 * view lacking one of the ids makes bind fail with the quoted field name in its message.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class PromotionRecyclerViewAdapter$PromotionItemViewHolder$$ViewBinder<T extends PromotionRecyclerViewAdapter.PromotionItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promotion_list_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.promotion_list_item_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.promotion_list_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.promotion_list_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.promotion_list_item_subtitle, "field 'subTitle'");
    target.subTitle = finder.castView(view, R.id.promotion_list_item_subtitle, "field 'subTitle'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
    target.subTitle = null;
  }
}
