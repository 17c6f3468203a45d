/*
 * Butter Knife binder for ShareOrderFragment. bind looks up two required views, the
 * pull-to-refresh container and the share-order RecyclerView, and stores them in the fragment's
 * fields. unbind sets both fields back to null so the fragment no longer references the destroyed
 * view tree.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ShareOrderFragment$$ViewBinder<T extends com.valrira.app.jalmerix.ui.fragment.ShareOrderFragment>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipe_layout_share_order, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout_share_order, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.rcv_share_order_list, "field 'rcvShareOrder'");
        target.rcvShareOrder = finder.castView(view, R.id.rcv_share_order_list, "field 'rcvShareOrder'");
    }

    @Override public void unbind(T target) {
        target.swipeRefreshLayout = null;
        target.rcvShareOrder = null;
    }
}
