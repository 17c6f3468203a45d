/*
 * Butter Knife binder for SurpriseFragment. bind looks up the required pull-to-refresh container
 * and product RecyclerView and assigns both to the fragment's package-visible fields. unbind sets
 * the two fields back to null so the fragment drops its references to those views.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class SurpriseFragment$$ViewBinder<T extends com.valrira.app.jalmerix.ui.fragment.SurpriseFragment>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipe_layout_surprise_view, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout_surprise_view, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.rcv_surprise_list, "field 'rcvSurpriseList'");
        target.rcvSurpriseList = finder.castView(view, R.id.rcv_surprise_list, "field 'rcvSurpriseList'");
    }

    @Override public void unbind(T target) {
        target.swipeRefreshLayout = null;
        target.rcvSurpriseList = null;
    }
}
