/*
 * Butter Knife's generated binder for UserWinPopUpActivity: bind assigns the go-to-record button,
 * the close image and the background image to the activity's fields. No click listener is bound
 * here, and unbind nulls the three fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class UserWinPopUpActivity$$ViewBinder<T extends UserWinPopUpActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Throws if the popup layout lacks this id, so all three ids are required.
    view = finder.findRequiredView(source, R.id.btn_go_to_win_record, "field 'goBtn'");
    target.goBtn = finder.castView(view, R.id.btn_go_to_win_record, "field 'goBtn'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'closeBtn'");
    target.closeBtn = finder.castView(view, R.id.image_close, "field 'closeBtn'");
    view = finder.findRequiredView(source, R.id.image_background, "field 'background'");
    target.background = finder.castView(view, R.id.image_background, "field 'background'");
  }

  @Override public void unbind(T target) {
    target.goBtn = null;
    target.closeBtn = null;
    target.background = null;
  }
}
