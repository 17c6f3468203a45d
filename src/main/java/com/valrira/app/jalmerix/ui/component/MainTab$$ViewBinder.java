/*
 * Collects the five main tab items into one list in the fixed order home, surprise, share order,
 * promotion, profile, and MainTab uses positions in this list as tab indices. Each lookup is
 * required, and unbind drops the list.
 */
package com.valrira.app.jalmerix.ui.component;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class MainTab$$ViewBinder<T extends MainTab> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.tabs = Finder.listOf(
          finder.<MainTabItem>findRequiredView(source, R.id.main_tab_item_home, "field 'tabs'"), 
          finder.<MainTabItem>findRequiredView(source, R.id.main_tab_item_surprise, "field 'tabs'"), 
          finder.<MainTabItem>findRequiredView(source, R.id.main_tab_item_share_order, "field 'tabs'"), 
          finder.<MainTabItem>findRequiredView(source, R.id.main_tab_item_promotion, "field 'tabs'"), 
          finder.<MainTabItem>findRequiredView(source, R.id.main_tab_item_profile, "field 'tabs'"));
  }

  @Override public void unbind(T target) {
    target.tabs = null;
  }
}
