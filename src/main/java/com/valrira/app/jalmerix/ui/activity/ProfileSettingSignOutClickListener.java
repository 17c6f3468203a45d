/*
 * Sign-out button handler that dispatches "sing_out" with no parameters; the key must match the
 * string the dispatcher's handler listens for.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.Map;

class ProfileSettingSignOutClickListener implements View.OnClickListener {
  final ProfileSettingActivity activity;

  ProfileSettingSignOutClickListener(ProfileSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.getEventDispatcher().dispatch("sing_out", (Map) null);
  }
}
