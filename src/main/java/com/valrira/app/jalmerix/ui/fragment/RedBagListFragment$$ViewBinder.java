/*
 * Butter Knife binder for RedBagListFragment. bind looks up the required red-pocket RecyclerView
 * in the source and assigns it to the fragment. unbind sets that reference back to null.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RedBagListFragment$$ViewBinder<T extends com.valrira.app.jalmerix.ui.fragment.RedBagListFragment>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_red_bag_list, "field 'rcvRedBagList'");
        target.rcvRedBagList = finder.castView(view, R.id.rcv_red_bag_list, "field 'rcvRedBagList'");
    }

    @Override public void unbind(T target) {
        target.rcvRedBagList = null;
    }
}
