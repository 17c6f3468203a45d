/*
 * Skip action on the last guide page: starts the main screen with no extras.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.app.jalmerix.ui.activity.MainActivity;

class GuideSkipClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;
    final ViewGroup container;

    GuideSkipClickListener(GuidePagerAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // The context of the container the page was added to is used to build and start the
        // intent.
        Intent intent = new Intent(container.getContext(), MainActivity.class);
        container.getContext().startActivity(intent);
    }
}
