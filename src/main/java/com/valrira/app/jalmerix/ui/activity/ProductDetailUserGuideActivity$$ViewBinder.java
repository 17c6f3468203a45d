/*
 * Wires the views of ProductDetailUserGuideActivity: the root view, the buy button and the tip
 * image. Each is looked up as a required view, so a missing id fails binding. The two image views
 * are cast to their field types, and unbind nulls all three fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class ProductDetailUserGuideActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ProductDetailUserGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.btn_go_buy, "field 'btnGoBuy'");
    target.btnGoBuy = finder.castView(view, R.id.btn_go_buy, "field 'btnGoBuy'");
    view = finder.findRequiredView(source, R.id.image_tip_icon, "field 'imageTipIcon'");
    target.imageTipIcon = finder.castView(view, R.id.image_tip_icon, "field 'imageTipIcon'");
  }

  @Override public void unbind(T target) {
    target.rootView = null;
    target.btnGoBuy = null;
    target.imageTipIcon = null;
  }
}
