/*
 * Shows the signed-in user's win records in a paged vertical list. onCreate builds the
 * RecyclerView with a load-more footer, an adapter that starts empty and a load-more callback. It
 * then creates a UserOrderListPresenter for the current user id and dispatches view_init. Results
 * arrive through setOrders, which replaces or appends rows and switches load-more on or off. A
 * returning activity result with request and result code 1 dispatches reload.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.bean.OrderInfoBean;
import com.valrira.app.jalmerix.callback.UserOrderListView;
import com.valrira.app.jalmerix.presenter.UserOrderListPresenter;
import com.valrira.app.jalmerix.ui.adapter.WinRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WinRecordActivity extends BaseActivity implements UserOrderListView {
    /**
     * Read once in onCreate from UserRepository and handed to the presenter.
     */
    private int userId;
    @Bind(R.id.rcv_win_record)
    RecyclerView rcvWinRecord;
    /**
     * Holds the loadMoreDisabled flag that setOrders toggles; its load-more listener is a
     * WinRecordLoadMoreCallback.
     */
    LoadMoreLinearLayoutManager layoutManager;
    /**
     * Footer row given to the adapter; footerLoadMoreTv and noContentView are looked up inside it.
     */
    View loadMoreFooterView;
    TextView footerLoadMoreTv;
    View noContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.win_record_activity);
        // This must follow setContentView, because binding searches the inflated layout;
        // rcvWinRecord is null until then.
        ButterKnife.bind(this);
        layoutManager = new LoadMoreLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcvWinRecord.setLayoutManager(layoutManager);
        // Inflating against the RecyclerView without attaching gives the footer layout params
        // suited to the list, while leaving its placement to the adapter.
        loadMoreFooterView = getLayoutInflater().inflate(R.layout.load_more_footer_view_component,
                rcvWinRecord, false);
        footerLoadMoreTv = ButterKnife.findById(loadMoreFooterView, R.id.tv_load_more_footer_view);
        noContentView = ButterKnife.findById(loadMoreFooterView, R.id.view_no_content);
        // The adapter starts with an empty list, so the RecyclerView has a valid adapter before
        // any orders arrive.
        WinRecordRecyclerViewAdapter winRecordRecyclerViewAdapter = new WinRecordRecyclerViewAdapter(
                loadMoreFooterView, new ArrayList<>());
        rcvWinRecord.setAdapter(winRecordRecyclerViewAdapter);
        rcvWinRecord.addItemDecoration(new GridSpacingItemDecoration(8, true));
        winRecordRecyclerViewAdapter.setItemClickListener(new WinRecordItemClickListener(this));
        layoutManager.setLoadMoreListener(new WinRecordLoadMoreCallback(this));
        UserRepository userRepository = new UserRepository();
        this.userId = userRepository.getCurrentUserId();
        // The presenter is built with this view and the user id before view_init is dispatched, so
        // the first event goes out only after the presenter exists.
        new UserOrderListPresenter(this, this.userId, true);
        getEventDispatcher().dispatch("view_init");
    }

    /**
     * Maps a server order to the row model. For example, shipStatus "3" gives isPendingShip true,
     * and isShared "1" gives shareOrdered true. Comparing from the literal side makes null values
     * give false instead of throwing.
     */
    OrderInfoBean toRecordItem(UserOrderBean userOrder) {
        OrderInfoBean orderInfoBean = new OrderInfoBean();
        orderInfoBean.winnerNumber = userOrder.luckyNo;
        orderInfoBean.batchNo = userOrder.batchNo;
        orderInfoBean.imageUrl = userOrder.cover;
        orderInfoBean.productName = userOrder.prodName;
        orderInfoBean.timesBuy = userOrder.timesBuy;
        orderInfoBean.timesNeed = userOrder.timesNeed;
        orderInfoBean.status = userOrder.shipStatus;
        orderInfoBean.orderId = userOrder.orderId;
        orderInfoBean.isPendingShip = "0".equals(userOrder.shipStatus) || "3".equals(userOrder.shipStatus);
        orderInfoBean.shareOrdered = "1".equals(userOrder.isShared);
        orderInfoBean.receiveAddress = userOrder.receiveAddressBean;
        orderInfoBean.expressCompany = userOrder.expressCompany;
        orderInfoBean.expressNo = userOrder.expressId;
        return orderInfoBean;
    }

    @Override
    public void setOrders(List<UserOrderBean> items, boolean replace) {
        WinRecordRecyclerViewAdapter adapter = (WinRecordRecyclerViewAdapter) rcvWinRecord.getAdapter();
        // A replacing result with no items, or a null list, turns load-more off, so reaching the
        // end asks for nothing more. A non-empty first page turns it back on.
        if (replace) {
            adapter.setOrders(items);
            if (items == null || items.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            adapter.addOrders(items);
            // Appending always re-enables load-more, even when the appended page is empty.
            layoutManager.loadMoreDisabled = false;
        }
    }

    @Override
    public void setLoading(boolean loading) {
    }


    @Override
    public Context getContext() {
        // The activity itself serves as the Context that the view interface asks for.
        return this;
    }

    /**
     * The binder wires this to btn_action_back through WinRecordBackClickListener.
     */
    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of requestCode 1 and resultCode 1 reloads the list; other results reach
        // only the base class.
        if (requestCode == 1 && resultCode == 1) {
            getEventDispatcher().dispatch("reload");
        }
    }
}
