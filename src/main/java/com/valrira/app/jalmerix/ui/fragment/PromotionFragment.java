/*
 * Shows a vertical list of promotions. onCreateView builds the view once and caches it: it
 * installs the adapter, a divider and an item click listener. It then creates a PromotionPresenter
 * with this view and fires "view_init". Data comes back through setPromotions, which hands the
 * list to the adapter already attached to the RecyclerView.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.PromotionListItemBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.PromotionListView;
import com.valrira.app.jalmerix.presenter.PromotionPresenter;
import com.valrira.app.jalmerix.ui.adapter.PromotionRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PromotionFragment extends BaseFragment implements PromotionListView {
    /**
     * Cached so that when the view is recreated, the layout, adapter, listener and presenter are
     * not set up a second time for the same fragment instance.
     */
    private View rootView;
    @Bind(R.id.rcv_promotion_list)
    RecyclerView rcvPromotionList;

    @Override
    public void setPromotions(List<PromotionListItemBean> promotions) {
        // Relies on onCreateView having already attached a PromotionRecyclerViewAdapter. Before
        // that, rcvPromotionList is still null.
        PromotionRecyclerViewAdapter adapter = (PromotionRecyclerViewAdapter) rcvPromotionList.getAdapter();
        adapter.setPromotions(promotions);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.promotion_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "PromotionFragment";
            rcvPromotionList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
            PromotionRecyclerViewAdapter adapter = new PromotionRecyclerViewAdapter(new ArrayList<>());
            rcvPromotionList.setAdapter(adapter);
            rcvPromotionList.addItemDecoration(new DividerItemDecoration(this.getContext(), 1, R.drawable.production_grid_divider, false));
            adapter.setItemClickListener(new PromotionItemClickListener(this));

            // The presenter is not kept in a field. It only receives this view as its constructor
            // argument.
            new PromotionPresenter(this);
            // Fired last, after the adapter and presenter exist, so a listener reacting to it
            // finds the list ready.
            this.getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }

}
