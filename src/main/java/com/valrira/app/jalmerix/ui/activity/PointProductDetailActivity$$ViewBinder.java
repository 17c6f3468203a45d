/*
 * Fills and clears the view fields of PointProductDetailActivity. bind looks up the title, cover
 * and back views in the source and writes them into the target, and unbind sets the same three
 * fields back to null. Each lookup is required, so a missing id fails the bind; the quoted strings
 * only label such failures.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class PointProductDetailActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.PointProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.point_product_title, "field 'pointProductTitle'");
    target.pointProductTitle = finder.castView(view, R.id.point_product_title, "field 'pointProductTitle'");
    view = finder.findRequiredView(source, R.id.point_product_cover, "field 'pointProductCover'");
    target.pointProductCover = finder.castView(view, R.id.point_product_cover, "field 'pointProductCover'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    target.btnActionBack = view;
  }

  @Override public void unbind(T target) {
    target.pointProductTitle = null;
    target.pointProductCover = null;
    target.btnActionBack = null;
  }
}
