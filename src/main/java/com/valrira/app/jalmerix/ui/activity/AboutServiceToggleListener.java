/*
 * Toggles the About screen's service-content section on each click, reading and writing the
 * activity's view field directly.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class AboutServiceToggleListener implements View.OnClickListener {
  final AboutActivity activity;

  AboutServiceToggleListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Any state other than GONE, including INVISIBLE, falls to the else branch and collapses to
    // GONE.
    if (activity.serviceContentView.getVisibility() == View.GONE) {
      activity.serviceContentView.setVisibility(View.VISIBLE);
    } else {
      activity.serviceContentView.setVisibility(View.GONE);
    }
  }
}
