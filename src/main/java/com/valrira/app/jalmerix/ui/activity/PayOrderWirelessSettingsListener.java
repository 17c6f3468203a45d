/*
 * Opens the system wireless settings screen from PayOrderActivity when this dialog button is
 * pressed, so the user can turn on a network connection.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class PayOrderWirelessSettingsListener implements DialogInterface.OnClickListener {
  final PayOrderActivity activity;

  PayOrderWirelessSettingsListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
    activity.startActivity(intent);
  }
}
