/*
 * Binds ComingSoonActivity's close button and background image view from its layout. unbind sets
 * both fields back to null.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ComingSoonActivity$$ViewBinder<T extends ComingSoonActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so both
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image_close, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.image_close, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.image_background, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_background, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.closeButton = null;
    target.imageView = null;
  }
}
