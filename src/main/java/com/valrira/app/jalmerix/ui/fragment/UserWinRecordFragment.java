/*
 * Shows one user's win records as a paged vertical list with a load-more footer. onCreateView runs
 * once per instance. It builds the layout manager, footer, adapter, spacing and paging listener.
 * It then reads the user id from the host activity's intent, creates a UserOrderListPresenter for
 * it and fires "view_init". Pages arrive through setOrders, which replaces or appends records and
 * toggles loadMoreDisabled.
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

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.presenter.UserOrderListPresenter;
import com.valrira.app.jalmerix.callback.UserOrderListView;
import com.valrira.app.jalmerix.ui.adapter.WinRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class UserWinRecordFragment extends BaseFragment implements UserOrderListView {
    @Bind(R.id.rcv_win_record) RecyclerView rcvWinRecord;
    private View rootView;
    /**
     * Taken from the host activity's "userId" extra, with 0 when it is missing. It is used only to
     * build the presenter.
     */
    private int userId;
    View footerView;
    TextView footerText;
    View noContentView;
    LoadMoreLinearLayoutManager layoutManager;

    @Override
    public void setOrders(List<UserOrderBean> orders, boolean refresh) {
        WinRecordRecyclerViewAdapter adapter = (WinRecordRecyclerViewAdapter) rcvWinRecord.getAdapter();
        if(refresh) {
            // A null or empty refresh stops paging: 0 records sets loadMoreDisabled to true, and 4
            // records sets it to false. The adapter's contents are replaced afterwards.
            if(orders == null || orders.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
            adapter.setOrders(orders);
        } else {
            // An appended page always re-enables load-more, even an empty one.
            layoutManager.loadMoreDisabled = false;
            adapter.addOrders(orders);
        }
    }

    /**
     * Does nothing: this screen binds no refresh view, so the presenter's loading updates have no
     * visible effect.
     */
    @Override
    public void setLoading(boolean isLoading) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.user_win_record_list_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "UserWinRecordFragment";

            // 初始化获奖记号列表
            layoutManager = new LoadMoreLinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
            rcvWinRecord.setLayoutManager(layoutManager);

            // Inflated with the list as parent for layout params but not attached. The adapter
            // receives it.
            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvWinRecord, false);
            footerText = ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            WinRecordRecyclerViewAdapter adapter = new WinRecordRecyclerViewAdapter(footerView, new ArrayList<UserOrderBean>());
            rcvWinRecord.setAdapter(adapter);
            // Adds spacing of 8 around each record, with the second argument set to true.
            rcvWinRecord.addItemDecoration(new GridSpacingItemDecoration(8, true));
            layoutManager.setLoadMoreListener(new UserWinRecordPagingListener(this));

            // 初始化奖励记录
            Intent intent = this.getActivity().getIntent();
            // Read after the list is set up but before the presenter is built, since the presenter
            // receives it as its second argument.
            userId = intent.getIntExtra("userId", 0);
            new UserOrderListPresenter(this, userId, false);

            this.getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }
}
