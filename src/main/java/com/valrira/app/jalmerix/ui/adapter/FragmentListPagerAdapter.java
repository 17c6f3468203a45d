/*
 * Pager adapter backed by a caller-supplied list of fragments; the page count and each page come
 * straight from that list.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        // The list is stored by reference, so the caller's list decides which pages exist.
        fragments = data;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
