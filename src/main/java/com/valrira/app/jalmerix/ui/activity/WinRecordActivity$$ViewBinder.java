/*
 * Binds WinRecordActivity's views. It looks up the record RecyclerView into rcvWinRecord and
 * attaches a WinRecordBackClickListener to the back button.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class WinRecordActivity$$ViewBinder<T extends WinRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field in that error.
        view = (View) finder.findRequiredView(source, R.id.rcv_win_record, "field 'rcvWinRecord'");
        target.rcvWinRecord = (RecyclerView) finder.castView(view, R.id.rcv_win_record, "field 'rcvWinRecord'");
        view = (View) finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        view.setOnClickListener(new WinRecordBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field reference is dropped here; the back button keeps its click listener after
        // unbind.
        target.rcvWinRecord = null;
    }
}
