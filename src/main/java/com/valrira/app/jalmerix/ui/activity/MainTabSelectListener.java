/*
 * Handles taps on the main tab bar. When the tapped index differs from the current page, it
 * activates the tab, jumps the ViewPager there without animation, and logs a bottom_tab_click
 * analytics event.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.ui.component.OnIndexSelectedListener;

import java.util.HashMap;

class MainTabSelectListener implements OnIndexSelectedListener{
    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        // Tapping the tab already shown does nothing, so no duplicate event is logged.
        if (index != activity.viewPagerContent.getCurrentItem()) {
            activity.mainTab.setActiveItem(index);
            activity.viewPagerContent.setCurrentItem(index, false);
            HashMap<String, String> params = new HashMap<>();
            // The position is sent as a string, so index 2 becomes "2".
            params.put("position", "" + index);
            com.umeng.analytics.MobclickAgent.onEvent(activity.mainTab.getContext(), "bottom_tab_click", params);
        }
    }
}
