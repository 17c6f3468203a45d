/*
 * Keeps the HomeFragment's banner indicator in step with the banner pager by making the newly
 * selected page position the active indicator item.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.support.v4.view.ViewPager;

class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onPageSelected(int position) {
        fragment.bannerIndicator.setActiveItem(position);
    }
}
