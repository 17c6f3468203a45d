/*
 * Shows the balance in a list header with the recharge records below it, and loads further pages
 * on scroll. onCreate inflates the header and footer and hands them to the adapter, wires the
 * header's recharge button and the load-more listener, creates a RechargeListPresenter with this
 * activity as its view, then dispatches view_init. Replies arrive through setRecords and
 * setBalance, which need the adapter and coinText that onCreate sets.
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

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.RechargeView;
import com.valrira.app.jalmerix.presenter.RechargeListPresenter;
import com.valrira.app.jalmerix.ui.adapter.RechargeRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.DividerItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity implements RechargeView {
    @Bind(R.id.rcv_recharge_record)
    RecyclerView rcvRechargeRecord;

    LoadMoreLinearLayoutManager layoutManager;
    private View headerView;
    View footerView;
    TextView footerText;
    View noContentView;

    /**
     * Balance label inside the header view; onCreate finds it and setBalance writes to it.
     */
    private TextView coinText;

    /**
     * Shows the footer with the text while loading; otherwise it hides the footer and leaves the
     * old text in place.
     */
    void showFooter(boolean isLoading, String text) {
        if (isLoading) {
            footerView.setVisibility(View.VISIBLE);
            footerText.setText(text);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setRecords(List<RechargeRecordBean> records, boolean isFirstPage) {
        RechargeRecordRecyclerViewAdapter adapter = (RechargeRecordRecyclerViewAdapter) rcvRechargeRecord.getAdapter();
        // A first page replaces the list and disables load-more when the page is null or empty.
        // Any later page is appended and re-enables load-more.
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
    public void setBalance(Double balance) {
        // PriceFormatter formats the balance before display; coinText is null until onCreate has
        // inflated the header.
        this.coinText.setText(PriceFormatter.formatPrice(balance));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_record_activity);
        ButterKnife.bind(this);

        layoutManager = new LoadMoreLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvRechargeRecord.setLayoutManager(layoutManager);

        // Inflated against the list for its layout params without being attached; the adapter
        // receives it together with the footer.
        headerView = LayoutInflater.from(this).inflate(R.layout.recharge_record_list_header_component, rcvRechargeRecord, false);

        footerView = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvRechargeRecord, false);
        footerText = (TextView) footerView.findViewById(R.id.tv_load_more_footer_view);

        RechargeRecordRecyclerViewAdapter adapter = new RechargeRecordRecyclerViewAdapter(headerView, footerView, new ArrayList<RechargeRecordBean>());
        rcvRechargeRecord.setAdapter(adapter);
        rcvRechargeRecord.addItemDecoration(new DividerItemDecoration(getContext(), 1, R.drawable.production_grid_divider, false));

        noContentView = ButterKnife.findById(footerView, R.id.view_no_content);

        // The recharge button and balance text are found inside headerView, not in the activity
        // layout, so these lookups must come after the header is inflated.
        headerView.findViewById(R.id.btn_goto_recharge).setOnClickListener(new RechargeRecordRechargeClickListener(this));

        coinText = (TextView) headerView.findViewById(R.id.tv_my_coin);

        layoutManager.setLoadMoreListener(new RechargeRecordLoadMoreListener(this));

        new RechargeListPresenter(this);
        getEventDispatcher().dispatch("view_init");
    }

    /**
     * Returns the activity itself, which is also the context passed to DividerItemDecoration in
     * onCreate.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
