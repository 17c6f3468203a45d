/*
 * Click handler that always opens the settings screen, with no login check, no extras and no
 * analytics event.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.SettingActivity;

class SettingClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    SettingClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), SettingActivity.class);
        fragment.startActivity(intent);
    }
}
