/*
 * Click listener that opens SignInActivity, using the given ProfileFragment's context and starting
 * it from that fragment.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.SignInActivity;

class SignInClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    SignInClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the fragment's context, so a click must happen while the
        // fragment is attached.
        Intent intent = new Intent(fragment.getContext(), SignInActivity.class);
        fragment.startActivity(intent);
    }
}
