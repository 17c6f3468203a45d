/*
 * Click handler that opens profile settings with the fragment's user id as "userid" when logged
 * in. When logged out it opens the sign-in screen directly, without clearing the session, showing
 * a dialog or sending an analytics event.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.ProfileSettingActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;

class ProfileSettingClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    ProfileSettingClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loggedIn) {
            Intent intent = new Intent(fragment.getContext(), ProfileSettingActivity.class);
            intent.putExtra("userid",fragment.userId);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getContext(), SignInActivity.class);
            fragment.startActivity(intent);
        }
    }
}
