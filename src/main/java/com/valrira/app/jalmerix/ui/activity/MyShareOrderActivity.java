/*
 * Lists the current user's share orders with a load-more footer, letting the presenter replace or
 * append pages through setShareOrders. onCreate reads the user id, sets up the layout manager and
 * an empty adapter, attaches the load-more and image-click listeners, creates a
 * ShareOrderPresenter for that user, and dispatches "view_init". The layout manager's
 * loadMoreDisabled flag is the shared state that setShareOrders turns on or off after each page.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.ShareOrderView;
import com.valrira.app.jalmerix.presenter.ShareOrderPresenter;
import com.valrira.app.jalmerix.ui.adapter.MyShareOrderRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyShareOrderActivity extends BaseActivity implements ShareOrderView {
    @Bind(R.id.rcv_share_order_list)
    RecyclerView rcvShareOrderList;
    LoadMoreLinearLayoutManager layoutManager;
    View footerView;
    View noContentView;
    TextView footerTextView;
    /**
     * Read once in onCreate and passed to the presenter, so a user change later is not seen by
     * this screen.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_share_order_activity);
        ButterKnife.bind(this);
        userId = new UserRepository().getCurrentUserId();
        layoutManager = new LoadMoreLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcvShareOrderList.setLayoutManager(layoutManager);
        footerView = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvShareOrderList, false);
        footerTextView = (TextView) ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
        // The adapter starts empty; setShareOrders casts getAdapter back to this type, so the list
        // must keep this adapter.
        MyShareOrderRecyclerViewAdapter adapter = new MyShareOrderRecyclerViewAdapter(footerView, new ArrayList<>());
        rcvShareOrderList.setAdapter(adapter);
        // Looked up inside the footer, not the activity layout.
        noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
        layoutManager.setLoadMoreListener(new MyShareOrderLoadMoreListener(this));
        adapter.setItemClickListener(new MyShareOrderImageClickListener(this));
        new ShareOrderPresenter(this, userId, true);
        getEventDispatcher().dispatch("view_init");
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }



    /**
     * With refresh true the adapter's orders are replaced, and otherwise the new page is appended
     * after the existing orders.
     */
    @Override
    public void setShareOrders(List<ShareOrderBean> orders, boolean refresh) {
        MyShareOrderRecyclerViewAdapter adapter = (MyShareOrderRecyclerViewAdapter) rcvShareOrderList.getAdapter();
        if (refresh) {
            adapter.setOrders(orders);
            // A refresh with null or zero orders sets loadMoreDisabled true, so no further page is
            // requested; a refresh with, say, five orders sets it false.
            if (orders == null || orders.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            // After an append, loading stays enabled whatever the size of the list.
            adapter.appendOrders(orders);
            layoutManager.loadMoreDisabled = false;
        }
    }
}
