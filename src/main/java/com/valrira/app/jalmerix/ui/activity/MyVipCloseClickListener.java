/*
 * Closes MyVipActivity by finishing it when the close control is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class MyVipCloseClickListener implements View.OnClickListener {
  final MyVipActivity activity;

  MyVipCloseClickListener(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
