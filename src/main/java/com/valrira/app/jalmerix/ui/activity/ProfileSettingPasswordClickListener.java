/*
 * Opens the password change screen, passing the activity's userId under "userid", the key the
 * nickname and phone handlers also use.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ProfileSettingPasswordClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingPasswordClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent mIntent = new Intent(activity, ModifyPasswordActivity.class);
    mIntent.putExtra("userid", activity.userId);
    activity.startActivity(mIntent);
  }
}
