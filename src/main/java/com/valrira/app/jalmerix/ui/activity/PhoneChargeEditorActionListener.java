/*
 * Editor-action listener for the phone charge input that takes no action of its own.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class PhoneChargeEditorActionListener implements TextView.OnEditorActionListener {
  final PhoneChargeActivity activity;

  PhoneChargeEditorActionListener(PhoneChargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // Returning false leaves every editor action unconsumed, so the framework's default handling
    // runs.
    return false;
  }
}
