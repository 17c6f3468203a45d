/*
 * Opens the nickname editor for the current user, passing the activity's userId under "userid"; a
 * fresh intent is built for every click.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

class ProfileSettingNicknameClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingNicknameClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent mInent = new Intent(activity, EditNicknameActivity.class);
    mInent.putExtra("userid", activity.userId);
    activity.startActivity(mInent);
  }
}
