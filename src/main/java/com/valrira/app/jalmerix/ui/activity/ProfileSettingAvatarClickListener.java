/*
 * Opens avatar selection for the current user. It passes the activity's userId under "userid" and
 * isSingleSelect true, so the picker is asked for a single avatar.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ProfileSettingAvatarClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingAvatarClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent mInent = new Intent(activity, SelectAvatarActivity.class);
    mInent.putExtra("userid", activity.userId);
    mInent.putExtra("isSingleSelect", true);
    activity.startActivity(mInent);
  }
}
