/*
 * Shows a short "联网失败" toast on PayOrderActivity when this dialog button is pressed.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.DialogInterface;
import android.widget.Toast;

class PayOrderNetworkFailToastListener implements DialogInterface.OnClickListener {
  final PayOrderActivity activity;

  PayOrderNetworkFailToastListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    Toast.makeText(activity, "联网失败", Toast.LENGTH_SHORT).show();
  }
}
