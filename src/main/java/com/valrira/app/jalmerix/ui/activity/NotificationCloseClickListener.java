/*
 * Closes NotificationActivity by finishing it when the close control is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class NotificationCloseClickListener implements View.OnClickListener {
  final NotificationActivity activity;

  NotificationCloseClickListener(NotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
