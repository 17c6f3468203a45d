/*
 * Sign-up action on the last guide page: starts the main screen, then the sign-up screen tagged
 * with a fromWhere extra of GuideView.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.SignUpActivity;

class GuideSignUpClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;
    final ViewGroup container;

    GuideSignUpClickListener(GuidePagerAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // Both screens are requested in one click, main first and sign-up second, each from the
        // container's context.
        Intent intent = new Intent(container.getContext(), MainActivity.class);
        container.getContext().startActivity(intent);
        container.getContext().startActivity(
                new Intent(container.getContext(), SignUpActivity.class).putExtra("fromWhere", "GuideView"));
    }
}
