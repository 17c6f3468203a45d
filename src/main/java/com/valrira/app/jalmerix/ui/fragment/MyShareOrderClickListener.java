/*
 * Click handler for a profile entry that, for a logged-in fragment, opens the user's share-order
 * screen with the user id passed as "userid"; a logged-out click clears the session and asks the
 * user to log in.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.MyShareOrderActivity;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.SessionHelper;

import java.util.HashMap;

class MyShareOrderClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    MyShareOrderClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loggedIn) {
            Intent intent = new Intent(fragment.getContext(), MyShareOrderActivity.class);
            intent.putExtra("userid",fragment.userId);
            fragment.startActivity(intent);
        } else {
            SessionHelper.logout(fragment.getContext());
            DialogHelper.showLoginDialog(fragment.getContext());
        }
        // Logged on both branches, so the count covers clicks rather than successful opens.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("item", "my_share_record");
        com.umeng.analytics.MobclickAgent.onEvent(fragment.getContext(), "profile_tab_item_click", properties);
    }
}
