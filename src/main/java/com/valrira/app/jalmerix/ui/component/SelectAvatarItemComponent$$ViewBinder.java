/*
 * ButterKnife binder that finds the img_avatar view, casts it to ImageView for the avatar field,
 * and sets that field back to null on unbind.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class SelectAvatarItemComponent$$ViewBinder<T extends SelectAvatarItemComponent> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.img_avatar, "field 'avatar'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
  }
}
