/*
 * Toggles the About screen's other-content section on each click, reading and writing the
 * activity's view field directly.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class AboutOtherToggleListener implements View.OnClickListener {
  final AboutActivity activity;

  AboutOtherToggleListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Any state other than GONE, including INVISIBLE, falls to the else branch and collapses to
    // GONE.
    if (activity.otherContentView.getVisibility() == View.GONE) {
      activity.otherContentView.setVisibility(View.VISIBLE);
    } else {
      activity.otherContentView.setVisibility(View.GONE);
    }
  }
}
