/*
 * Shows one user's share orders as a paged vertical list with a load-more footer. onCreateView
 * runs its setup once per instance. It reads the user id from the host activity's intent and
 * builds the layout manager, footer and adapter. It registers the paging and photo click
 * listeners, then creates a ShareOrderPresenter for that user and fires "view_init". The presenter
 * returns pages through setShareOrders, which replaces or appends orders and updates the load-more
 * flag.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.ShareOrderView;
import com.valrira.app.jalmerix.presenter.ShareOrderPresenter;
import com.valrira.app.jalmerix.ui.adapter.MyShareOrderRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class UserShareOrderFragment extends BaseFragment implements ShareOrderView {
    @Bind(R.id.rcv_share_order_list) RecyclerView rcvShareOrderList;
    private View rootView;
    /**
     * Comes from the host activity's "userId" extra and is 0 when the extra is absent. It is read
     * once in onCreateView and passed on to the presenter.
     */
    private int userId;
    View footerView;
    TextView footerText;
    View noContentView;
    LoadMoreLinearLayoutManager layoutManager;

    @Override
    public void setShareOrders(List<ShareOrderBean> orders, boolean refresh) {
        MyShareOrderRecyclerViewAdapter adapter = (MyShareOrderRecyclerViewAdapter) rcvShareOrderList.getAdapter();
        // A refresh with null or no orders disables load-more; a refresh with at least one order
        // enables it. For example, 0 orders sets loadMoreDisabled to true, and 3 orders sets it to
        // false. Either way, the adapter's list is then replaced.
        if(refresh) {
            if(orders == null || orders.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
            adapter.setOrders(orders);
        } else {
            // An appended page always turns load-more back on, whatever its size.
            layoutManager.loadMoreDisabled = false;
            adapter.appendOrders(orders);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.user_share_order_list_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "UserShareOrderFragment";

            // Read from the hosting activity, so this fragment depends on that activity being
            // started with a "userId" int extra.
            Intent intent = this.getActivity().getIntent();
            userId = intent.getIntExtra("userId", 0);

            layoutManager = new LoadMoreLinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
            rcvShareOrderList.setLayoutManager(layoutManager);

            // Inflated with the list as parent for layout params but not attached. The adapter
            // receives it.
            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvShareOrderList, false);
            footerText = ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            MyShareOrderRecyclerViewAdapter adapter = new MyShareOrderRecyclerViewAdapter(footerView, new ArrayList<ShareOrderBean>());
            rcvShareOrderList.setAdapter(adapter);
            layoutManager.setLoadMoreListener(new UserShareOrderPagingListener(this));

            // Item clicks go to a listener holding this fragment, so it can act on the fragment
            // when an order is tapped.
            adapter.setItemClickListener(new UserShareOrderPhotoClickListener(this));

            // The userId read above is needed here, so it must be set before the presenter is
            // built.
            new ShareOrderPresenter(this, userId, false);
            this.getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }
}
