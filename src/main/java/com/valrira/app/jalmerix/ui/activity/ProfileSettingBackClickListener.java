/*
 * Back button handler built by the profile settings view binder. As a DebouncingOnClickListener,
 * its doClick, which calls onActionBack, is skipped for rapid repeat taps.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSettingBackClickListener extends DebouncingOnClickListener {
  final ProfileSettingActivity$$ViewBinder binder;
  final ProfileSettingActivity activity;

  ProfileSettingBackClickListener(ProfileSettingActivity$$ViewBinder binder,
      ProfileSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onActionBack();
  }
}
