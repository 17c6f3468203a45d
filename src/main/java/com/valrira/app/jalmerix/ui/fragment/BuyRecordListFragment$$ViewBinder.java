/*
 * Connects the rcvBuyRecordList field of a BuyRecordListFragment to the RecyclerView with id
 * rcv_buy_record_list in the bound view, and sets it back to null on unbind.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class BuyRecordListFragment$$ViewBinder<T extends BuyRecordListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, citing the quoted field, if the id is missing from the layout.
        view = (View)finder.findRequiredView(source, R.id.rcv_buy_record_list, "field 'rcvBuyRecordList'");
        target.rcvBuyRecordList = (RecyclerView)finder.castView(view, R.id.rcv_buy_record_list, "field \'rcvBuyRecordList\'");
    }

    @Override
    public void unbind(T target) {
        target.rcvBuyRecordList = null;
    }
}
