/*
 * Lists recharge records page by page in a RecyclerView with a load-more footer. onCreate builds
 * the layout manager, footer and adapter, attaches a load-more listener, creates a
 * RechargeRecordPresenter with this activity as its view, and then dispatches view_init. Records
 * come back through setRecords, which also uses the layout manager's loadMoreDisabled flag to
 * decide whether further pages may be requested.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.RechargeRecordListView;
import com.valrira.app.jalmerix.presenter.RechargeRecordPresenter;
import com.valrira.app.jalmerix.ui.adapter.RechargeRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.DividerItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RechargeCenterActivity extends BaseActivity implements RechargeRecordListView {
    @Bind(R.id.rcv_recharge_center)
    RecyclerView rcvRechargeCenter;
    LoadMoreLinearLayoutManager layoutManager;
    View loadMoreFooter;
    TextView loadMoreText;
    View noContentView;

    /**
     * Shows the footer with the given text while loading and hides it otherwise; the text is
     * ignored when isLoading is false.
     */
    void showFooter(boolean isLoading, String text) {
        if (isLoading) {
            loadMoreFooter.setVisibility(View.VISIBLE);
            loadMoreText.setText(text);
        } else {
            loadMoreFooter.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    public void setRecords(List<RechargeRecordBean> records, boolean isFirstPage) {
        // The adapter set in onCreate is fetched back with a cast, so setRecords must not run
        // before onCreate has set it.
        RechargeRecordRecyclerViewAdapter adapter = (RechargeRecordRecyclerViewAdapter) rcvRechargeCenter.getAdapter();
        // A first page replaces the list and turns load-more off when the page is null or empty,
        // so an empty list stops asking for more. Later pages are appended and always turn
        // load-more back on.
        if (isFirstPage) {
            adapter.setRecords(records);
            if (records == null || records.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            adapter.addRecords(records);
            layoutManager.loadMoreDisabled = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_center_activity);
        ButterKnife.bind(this);

        layoutManager = new LoadMoreLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvRechargeCenter.setLayoutManager(layoutManager);

        loadMoreFooter = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvRechargeCenter, false);

        loadMoreFooter = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvRechargeCenter, false);
        loadMoreText = (TextView) loadMoreFooter.findViewById(R.id.tv_load_more_footer_view);

        RechargeRecordRecyclerViewAdapter adapter = new RechargeRecordRecyclerViewAdapter(loadMoreFooter, new ArrayList<RechargeRecordBean>());
        rcvRechargeCenter.setAdapter(adapter);
        rcvRechargeCenter.addItemDecoration(new DividerItemDecoration(getContext(), 1, R.drawable.production_grid_divider, false));

        noContentView = ButterKnife.findById(loadMoreFooter, R.id.view_no_content);
        layoutManager.setLoadMoreListener(new RechargeCenterLoadMoreListener(this));

        // Created before view_init is dispatched, so the presenter exists when the event goes out;
        // this activity keeps no reference to it.
        new RechargeRecordPresenter(this);
        getEventDispatcher().dispatch("view_init");
    }
}
