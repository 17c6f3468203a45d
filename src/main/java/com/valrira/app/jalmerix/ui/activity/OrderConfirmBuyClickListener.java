/*
 * Handles the buy button on the order confirmation screen. When the activity's submitting flag is
 * set, it builds a "buy" event from the product period and the entered count, clamped to the
 * remaining times. When the flag is not set, it logs the session out and shows the login dialog.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.SessionHelper;

import java.util.HashMap;

class OrderConfirmBuyClickListener implements View.OnClickListener {
  final OrderConfirmActivity activity;

  OrderConfirmBuyClickListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Only this branch dispatches a purchase, and the else branch sends no event.
    if (activity.submitting) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("productPeriodId", activity.productPeriodId);
      // An entry above timesLeft is clamped. For example, with 8 entered and 5 left, the event
      // carries 5 and both the input and the total text are rewritten to 5.
      if (activity.getPersonTimeInput() > activity.timesLeft) {
        data.put("persontime", activity.timesLeft);
        activity.editTvPersonTime.setText(activity.timesLeft + "");
        activity.allValueTv.setText(activity.timesLeft + activity.getString(R.string.coin_name));
      } else {
        data.put("persontime", activity.getPersonTimeInput());
        // A count of 1 is written back to the input and to the total text, so both show "1" and
        // the coin name.
        if (activity.getPersonTimeInput() == 1) {
          activity.editTvPersonTime.setText("1");
          activity.allValueTv.setText("1" + activity.getString(R.string.coin_name));
        }
      }
      activity.getEventDispatcher().dispatch("buy", data);
    } else {
      // Logging out comes before the dialog, so the login prompt opens with no active session.
      SessionHelper.logout(activity);
      DialogHelper.showLoginDialog(activity.getContext());
    }
  }
}
