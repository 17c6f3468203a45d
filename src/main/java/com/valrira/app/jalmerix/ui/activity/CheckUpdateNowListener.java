/*
 * Acts on the update prompt's confirm button without closing the prompt. While activity.downloaded
 * is false it passes the update info to c_2.d; once it is true, it passes downloadedFile to c_2.a.
 */
package com.valrira.app.jalmerix.ui.activity;

class CheckUpdateNowListener implements android.view.View.OnClickListener {
  final CheckUpdateActivity activity;

  CheckUpdateNowListener(CheckUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        if (!activity.downloaded) {
            com.umeng.update.c_2.d(activity.context, activity.updateInfo);
        } else {
            com.umeng.update.c_2.a(activity.context, activity.downloadedFile);
        }
    }
}
