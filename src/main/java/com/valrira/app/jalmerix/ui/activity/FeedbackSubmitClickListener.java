/*
 * Checks and sends user feedback. Empty text shows a toast, and a signed-out user is sent to sign
 * in. Otherwise the text is dispatched as a "send_feedback" event while a loading dialog is shown.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;

class FeedbackSubmitClickListener implements View.OnClickListener {
    final UserFeedbackActivity activity;

    FeedbackSubmitClickListener(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is checked, so text made only of spaces passes and is sent.
        if (activity.contentEd.getText().toString() == null ||
                TextUtils.isEmpty(activity.contentEd.getText().toString())) {
            ToastUtil.showToast(activity.getContext(), "请输入有效内容", Toast.LENGTH_LONG);
        } else {
            // Sending happens only when DebugConfig.signedIn is set. Otherwise the user is sent to
            // sign in.
            if (!DebugConfig.signedIn) {
                ToastUtil.showToast(activity.getContext(), "请先登录", Toast.LENGTH_LONG);
                // The sign-in screen opens on top of this one, so the feedback screen and its
                // typed text stay beneath it.
                Intent intent = new Intent(activity.getContext(), SignInActivity.class);
                activity.startActivity(intent);
            } else {
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("content", activity.contentEd.getText().toString());
                data.put("userid", activity.balance);
                activity.getEventDispatcher().dispatch("send_feedback", data);
                // The loading dialog is shown after the dispatch, and this listener never hides
                // it.
                activity.loadingDialog.show();
            }
        }
    }
}
