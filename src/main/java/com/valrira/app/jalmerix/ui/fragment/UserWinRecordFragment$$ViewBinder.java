/*
 * Butter Knife binder for UserWinRecordFragment. bind looks up the required win-record
 * RecyclerView in the source and assigns it to the fragment. unbind clears that reference.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class UserWinRecordFragment$$ViewBinder<T extends com.valrira.app.jalmerix.ui.fragment.UserWinRecordFragment>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_win_record, "field 'rcvWinRecord'");
        target.rcvWinRecord = finder.castView(view, R.id.rcv_win_record, "field 'rcvWinRecord'");
    }

    @Override public void unbind(T target) {
        target.rcvWinRecord = null;
    }
}
