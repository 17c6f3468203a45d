/*
 * Opens the phone editing screen for the current user. userId is read from the activity at click
 * time and sent as the "userid" extra.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ProfileSettingPhoneClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingPhoneClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent mIntent = new Intent(activity, EditPhoneActivity.class);
    mIntent.putExtra("userid", activity.userId);
    activity.startActivity(mIntent);
  }
}
