/*
 * Butter Knife's generated binder for UserFeedbackActivity: bind resolves the send button, the
 * content input and the tip text view into the activity's fields. It sets a debounced back-button
 * click listener that calls onActionBack. unbind nulls the three fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valrira.app.jalmerix.R;

public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the feedback layout lacks this id; castView then checks that the
    // view matches the field's declared type.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'sendBtn'");
    target.sendBtn = finder.castView(view, R.id.btn_send, "field 'sendBtn'");
    view = finder.findRequiredView(source, R.id.ed_content, "field 'contentEd'");
    target.contentEd = finder.castView(view, R.id.ed_content, "field 'contentEd'");
    view = finder.findRequiredView(source, R.id.tip_content_tv, "field 'tipContentTv'");
    target.tipContentTv = finder.castView(view, R.id.tip_content_tv, "field 'tipContentTv'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    // The debouncing listener lets only the first of several quick taps close the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onActionBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.sendBtn = null;
    target.contentEd = null;
    target.tipContentTv = null;
  }
}
