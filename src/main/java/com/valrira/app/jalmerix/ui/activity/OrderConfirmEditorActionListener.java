/*
 * Hides the soft keyboard on OrderConfirmActivity whenever the person-time field reports an editor
 * action.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class OrderConfirmEditorActionListener implements TextView.OnEditorActionListener {
  final OrderConfirmActivity activity;

  OrderConfirmEditorActionListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    activity.hideKeyboard();
    // Returning false leaves the action unconsumed, so the framework still runs its default
    // handling after the keyboard is hidden.
    return false;
  }
}
