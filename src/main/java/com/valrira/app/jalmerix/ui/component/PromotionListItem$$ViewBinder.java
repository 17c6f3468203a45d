/*
 * ButterKnife binder that finds the icon, title and subtitle views of a PromotionListItem by id,
 * casts them to the field types, and clears the fields again on unbind.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class PromotionListItem$$ViewBinder<T extends PromotionListItem> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout; the string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.promotion_list_item_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.promotion_list_item_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.promotion_list_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.promotion_list_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.promotion_list_item_subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.promotion_list_item_subtitle, "field 'subtitle'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
    target.subtitle = null;
  }
}
