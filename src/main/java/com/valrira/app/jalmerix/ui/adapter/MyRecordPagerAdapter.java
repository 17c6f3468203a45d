/*
 * Fragment pager for the record tabs that gives a fixed title to each of the first three
 * positions.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class MyRecordPagerAdapter extends FragmentListPagerAdapter {
    public MyRecordPagerAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm, data);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return "夺宝记录";
            case 1: return "中奖记录";
            case 2: return "晒单分享";
            // Any other position reuses the title of the first tab.
            default: return "夺宝记录";
        }
    }
}
