/*
 * Opens the shipping address settings screen from the profile settings. Unlike the nickname, phone
 * and password handlers, it passes no user id.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ProfileSettingAddressClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingAddressClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent mIntent = new Intent(activity, ShippingAddressSettingActivity.class);
    activity.startActivity(mIntent);
  }
}
