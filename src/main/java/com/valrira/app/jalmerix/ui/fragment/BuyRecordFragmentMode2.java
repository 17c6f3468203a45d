/*
 * Supplies BuyRecordListFragment with its mode-2 list. The adapter and the UserOrderPresenter are
 * both built with mode 2, and they reuse the footer view, filter type and auto-refresh setting
 * held by the base fragment.
 */
package com.valrira.app.jalmerix.ui.fragment;

import com.valrira.app.jalmerix.presenter.UserOrderPresenter;
import com.valrira.app.jalmerix.ui.adapter.BuyRecordRecyclerViewAdapter;

import java.util.ArrayList;

public class BuyRecordFragmentMode2 extends BuyRecordListFragment {


    @Override
    BuyRecordRecyclerViewAdapter createAdapter() {
        return new BuyRecordRecyclerViewAdapter(footerView, new ArrayList<>(), 2);
    }

    @Override
    UserOrderPresenter createLoader() {
        // The mode given here must stay equal to the one in createAdapter, because the two are set
        // independently.
        return new UserOrderPresenter(this, 2, filterType, autoRefresh);
    }
}
