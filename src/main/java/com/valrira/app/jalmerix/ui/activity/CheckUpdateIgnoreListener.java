/*
 * Dismisses the update prompt. When the ignore box is checked, it first saves updateInfo.c under
 * "version_ignore" in the private "app_status" preferences, using commit so the write completes
 * before the activity closes.
 */
package com.valrira.app.jalmerix.ui.activity;

class CheckUpdateIgnoreListener implements android.view.View.OnClickListener {
  final CheckUpdateActivity activity;

  CheckUpdateIgnoreListener(CheckUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        if (activity.ignoreCheckBox.isChecked()) {
            activity.context.getSharedPreferences("app_status", 0).edit().putString("version_ignore", activity.updateInfo.c).commit();
        }
        activity.finish();
    }
}
