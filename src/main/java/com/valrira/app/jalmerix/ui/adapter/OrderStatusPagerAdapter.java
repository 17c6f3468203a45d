/*
 * Fragment pager for the order status tabs, with a fixed title for each of the first two
 * positions.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class OrderStatusPagerAdapter extends FragmentListPagerAdapter {

    public OrderStatusPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return "进行中";
            case 1: return "已完成";
            // Positions past the second reuse the second title.
            default: return "已完成";
        }
    }
}
