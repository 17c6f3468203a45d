/*
 * Opens the user id tip screen on click, building the intent from the activity's context and
 * starting it from the activity itself.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ProfileSettingUserIdClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingUserIdClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.startActivity(new Intent(activity.getContext(), UserIdTipActivity.class));
  }
}
