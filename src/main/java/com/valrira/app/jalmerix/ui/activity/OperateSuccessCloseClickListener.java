/*
 * Closes OperateSuccessActivity by finishing it when the close control is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class OperateSuccessCloseClickListener implements View.OnClickListener {
  final OperateSuccessActivity activity;

  OperateSuccessCloseClickListener(OperateSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
