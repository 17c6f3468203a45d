/*
 * Keeps the image detail page indicator in step with the ViewPager by marking the selected page
 * position active. Scroll callbacks keep the base class's empty behaviour.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;

class ImageDetailPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ImageDetailActivity activity;

    ImageDetailPageListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.indicator.setActiveItem(position);
    }
}
