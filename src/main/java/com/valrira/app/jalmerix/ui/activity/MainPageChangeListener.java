/*
 * Links the main ViewPager to the bottom tab bar. During a swipe it passes position and offset to
 * updateTabGradient, and when a page is selected it marks that tab active.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page and positionOffset runs from 0 to 1 toward the next, so a half
        // swipe from page 1 passes 1 and 0.5.
        activity.mainTab.updateTabGradient(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        activity.mainTab.setActiveItem(position);

    }
}
