/*
 * A pager adapter over a fragment list that titles page 0 "可使用" and every other position "已使用/过期".
 * Any pages past the second therefore share the second title.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class RedBagPageAdapter extends FragmentListPagerAdapter {

    /**
     * Storing and paging the fragments is left to FragmentListPagerAdapter.
     */
    public RedBagPageAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, fragmentList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;

        switch (position) {
            case 0:
                title = "可使用";
                break;
            default:
                title = "已使用/过期";
                break;
        }

        return title;
    }
}
