/*
 * Click handler that leaves the coming-soon screen for MainActivity. It first reports the process
 * end to Umeng analytics, then starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class ComingSoonGoHomeListener implements View.OnClickListener{
    final ComingSoonActivity activity;

    ComingSoonGoHomeListener(ComingSoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context context = activity.imageView.getContext();
        com.umeng.analytics.MobclickAgent.onKillProcess(context);
        Intent intent = new Intent(activity.imageView.getContext(), MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it, this screen included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.imageView.getContext().startActivity(intent);
    }
}
