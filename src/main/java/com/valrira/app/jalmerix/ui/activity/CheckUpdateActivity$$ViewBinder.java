/*
 * Binds CheckUpdateActivity's description text, OK and cancel buttons and ignore checkbox by id.
 * Each view is cast to its field's type. unbind nulls the four fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class CheckUpdateActivity$$ViewBinder<T extends CheckUpdateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.umeng_update_content, "field 'updateDesTv'");
    target.updateDesTv = finder.castView(view, R.id.umeng_update_content, "field 'updateDesTv'");
    view = finder.findRequiredView(source, R.id.umeng_update_id_ok, "field 'okBtn'");
    target.okBtn = finder.castView(view, R.id.umeng_update_id_ok, "field 'okBtn'");
    view = finder.findRequiredView(source, R.id.umeng_update_id_cancel, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.umeng_update_id_cancel, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.umeng_update_id_check, "field 'ignoreCheckBox'");
    // ignoreCheckBox is cast to CheckBox; a view of another type at this id makes castView fail.
    target.ignoreCheckBox = finder.castView(view, R.id.umeng_update_id_check, "field 'ignoreCheckBox'");
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.updateDesTv = null;
    target.okBtn = null;
    target.cancelBtn = null;
    target.ignoreCheckBox = null;
  }
}
