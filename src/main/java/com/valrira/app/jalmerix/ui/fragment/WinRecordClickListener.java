/*
 * Click handler that, when the fragment is logged in, opens the win-record screen for the
 * fragment's user, passing the user id as "userid"; otherwise it clears the session and shows a
 * login dialog.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.WinRecordActivity;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.SessionHelper;

import java.util.HashMap;

class WinRecordClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    WinRecordClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loggedIn) {
            Intent intent = new Intent(fragment.getContext(), WinRecordActivity.class);
            intent.putExtra("userid",fragment.userId);
            fragment.startActivity(intent);
        } else {
            SessionHelper.logout(fragment.getContext());
            DialogHelper.showLoginDialog(fragment.getContext());
        }
        // This analytics event is sent after either branch, tagged "win_record".
        HashMap<String, String> properties = new HashMap<>();
        properties.put("item", "win_record");
        com.umeng.analytics.MobclickAgent.onEvent(fragment.getContext(), "profile_tab_item_click", properties);
    }
}
