/*
 * Click handler that opens the recharge-record screen, with no user id extra, when the fragment is
 * logged in; otherwise it clears the session and shows the login dialog.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.RechargeRecordActivity;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.SessionHelper;

import java.util.HashMap;

class RechargeRecordClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    RechargeRecordClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loggedIn) {
            Intent intent = new Intent(fragment.getContext(), RechargeRecordActivity.class);
            fragment.startActivity(intent);
        } else {
            SessionHelper.logout(fragment.getContext());
            DialogHelper.showLoginDialog(fragment.getContext());
        }
        // Sent on each click, whichever branch ran, tagged "recharge_record".
        HashMap<String, String> properties = new HashMap<>();
        properties.put("item", "recharge_record");
        com.umeng.analytics.MobclickAgent.onEvent(fragment.getContext(), "profile_tab_item_click", properties);
    }
}
