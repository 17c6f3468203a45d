/*
 * Lists the purchase records of one product period in a pull-to-refresh list that loads more rows
 * on scroll. onCreate wires the layout manager, an adapter that carries a footer, and the back,
 * refresh and load-more listeners. It then creates an OrderListPresenter for the period id and
 * dispatches "view_init". Results come back through setOrders, which replaces or appends rows and
 * decides whether paging stays on, and through setLoading, which drives the refresh spinner.
 * setOrders uses the layoutManager and adapter set up in onCreate.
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

import com.jalmerix.api.bean.ProductOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.ProductOrderListView;
import com.valrira.app.jalmerix.presenter.OrderListPresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.ProductBuyRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.DividerItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProductBuyRecordActivity extends BaseActivity implements ProductOrderListView {
    View noContentView;
    TextView loadMoreTv;
    View footerView;
    LoadMoreLinearLayoutManager layoutManager;

    @Bind(R.id.rcv_bug_record_list)
    RecyclerView rcvBuyRecordList;
    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.swipe_layout_buy_record)
    PullToRefreshView swipeRefreshLayout;

    private String productPeriodId = "";

    public ProductBuyRecordActivity() {
    }



    @Override
    public void setOrders(List<ProductOrderBean> newOrderBeans, boolean refresh) {
        // The cast relies on the ProductBuyRecordRecyclerViewAdapter installed in onCreate.
        ProductBuyRecordRecyclerViewAdapter adapter = (ProductBuyRecordRecyclerViewAdapter) rcvBuyRecordList.getAdapter();

        if (refresh) {
            // A refresh with null or no orders turns paging off. For example, an empty first page
            // leaves loadMoreDisabled true, and any non-empty page turns it back on.
            if (newOrderBeans == null || newOrderBeans.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
            adapter.setRecords(newOrderBeans);
        } else {

            // Appended pages re-enable paging whatever their size, so only a refresh can switch it
            // off.
            layoutManager.loadMoreDisabled = false;
            adapter.appendRecords(newOrderBeans);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_buy_record_activity);
        ButterKnife.bind(this);

        // getStringExtra yields null when the extra is absent, which replaces the empty-string
        // default.
        productPeriodId = getIntent().getStringExtra("productPeriodId");

        layoutManager = new LoadMoreLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcvBuyRecordList.setLayoutManager(layoutManager);
        rcvBuyRecordList.addItemDecoration(new DividerItemDecoration(getContext(), 1, R.drawable.production_grid_divider, false));

        // Inflating with the list as parent but attachToRoot false gives the footer layout params
        // from the RecyclerView without adding it to the list.
        footerView =  LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvBuyRecordList, false);
        loadMoreTv = (TextView) ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
        noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
        ProductBuyRecordRecyclerViewAdapter adapter = new ProductBuyRecordRecyclerViewAdapter(footerView, new ArrayList<ProductOrderBean>());
        rcvBuyRecordList.setAdapter(adapter);

        btnActionBack.setOnClickListener(new ProductBuyRecordBackClickListener(this));

        swipeRefreshLayout.setOnRefreshListener(new ProductBuyRecordRefreshListener(this));

        layoutManager.setLoadMoreListener(new ProductBuyRecordLoadMoreListener(this));

        new OrderListPresenter(this, productPeriodId);

        // Dispatched last, so whatever handles the event finds the adapter, the listeners and the
        // presenter already in place.
        getEventDispatcher().dispatch("view_init");
    }
}
