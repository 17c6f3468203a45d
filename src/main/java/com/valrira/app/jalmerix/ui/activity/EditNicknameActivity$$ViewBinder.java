/*
 * Binds EditNicknameActivity's save button and nickname field, and hooks EditNicknameBackListener
 * onto the back button. unbind nulls only the two fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class EditNicknameActivity$$ViewBinder<T extends EditNicknameActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'saveBtn'");
    // The save button is stored as a plain View without a cast. The nickname field below is cast
    // to EditText, and that cast fails if the view has another type.
    target.saveBtn = view;
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'nicknameEt'");
    target.nicknameEt = finder.castView(view, R.id.et_nickname, "field 'nicknameEt'");
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new EditNicknameBackListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.saveBtn = null;
    target.nicknameEt = null;
  }
}
