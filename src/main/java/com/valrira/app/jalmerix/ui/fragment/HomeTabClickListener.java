/*
 * Handles a tap on a home image-pager item. It reads the URI string stored as the view's tag,
 * turns it into an Intent with DeepLink, and starts that intent from the HomeFragment; the
 * position argument is unused.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.adapter.ImagePagerItemListener;
import com.valrira.app.jalmerix.util.DeepLink;

class HomeTabClickListener implements ImagePagerItemListener {
    final HomeFragment fragment;

    HomeTabClickListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        String uri = (String) view.getTag();
        Intent intent = new DeepLink(uri).toIntent(fragment.getContext());
        fragment.startActivity(intent);
    }
}
