/*
 * Butter Knife binder for UserShareOrderFragment. bind finds the required share-order RecyclerView
 * in the source and stores it in the fragment's rcvShareOrderList field. unbind sets that field to
 * null again.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class UserShareOrderFragment$$ViewBinder<T extends com.valrira.app.jalmerix.ui.fragment.UserShareOrderFragment>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_share_order_list, "field 'rcvShareOrderList'");
        target.rcvShareOrderList = finder.castView(view, R.id.rcv_share_order_list, "field 'rcvShareOrderList'");
    }

    @Override public void unbind(T target) {
        target.rcvShareOrderList = null;
    }
}
