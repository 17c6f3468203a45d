/*
 * Starts RechargeActivity from the ProfileFragment when the listened view is clicked. The clicked
 * view is ignored and no extras are sent.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.RechargeActivity;

class ProfileRechargeClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    ProfileRechargeClickListener(ProfileFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), RechargeActivity.class);
        fragment.startActivity(intent);
    }
}
