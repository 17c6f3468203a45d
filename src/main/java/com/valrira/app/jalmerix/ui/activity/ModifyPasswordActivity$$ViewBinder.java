/*
 * Fills the three password fields and the next button from source, with castView inferring each
 * target type from its field. It gives the back button a ModifyPasswordBackListener built from
 * this binder and the target. unbind clears the four fields; the back button is never stored, so
 * there is nothing of it to clear.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_old_password, "field 'oldPasswordEd'");
    target.oldPasswordEd = finder.castView(view, R.id.ed_old_password, "field 'oldPasswordEd'");
    view = finder.findRequiredView(source, R.id.ed_new_password, "field 'newPasswordEd'");
    target.newPasswordEd = finder.castView(view, R.id.ed_new_password, "field 'newPasswordEd'");
    view = finder.findRequiredView(source, R.id.ed_confirm_password, "field 'confirmPasswordEd'");
    target.confirmPasswordEd = finder.castView(view, R.id.ed_confirm_password, "field 'confirmPasswordEd'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.btn_next, "field 'nextButton'");
    // The description names the method onActionBack, so a missing back button fails with that name
    // in the message.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(new ModifyPasswordBackListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.oldPasswordEd = null;
    target.newPasswordEd = null;
    target.confirmPasswordEd = null;
    target.nextButton = null;
  }
}
