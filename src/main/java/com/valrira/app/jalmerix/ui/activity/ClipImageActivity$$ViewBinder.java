/*
 * Puts ClipImageActivity's crop view and save button into its fields from the layout, and puts a
 * click listener on the back button. unbind clears the two fields so the activity no longer holds
 * those views.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.isseiaoki.simplecropview.CropImageView;
import com.valrira.app.jalmerix.R;

public class ClipImageActivity$$ViewBinder<T extends ClipImageActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.crop_image_view, "field 'cropImageView'");
    target.cropImageView = finder.castView(view, R.id.crop_image_view, "field 'cropImageView'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = view;
    // The back button is looked up only to attach ClipImageBackListener. No field holds it, so
    // unbind leaves its listener in place.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new ClipImageBackListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.cropImageView = null;
    target.btnSave = null;
  }
}
