/*
 * Lists past winners of one product in a list that loads more rows on scroll. onCreate builds the
 * layout manager, an adapter that carries a footer and also receives the product name, and the
 * back and load-more listeners. It then creates a WinnerListPresenter for the product id and
 * dispatches "view_init". Results arrive through setWinners, which replaces or appends rows and
 * sets whether further paging is allowed.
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

import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.WinnerListView;
import com.valrira.app.jalmerix.presenter.WinnerListPresenter;
import com.valrira.app.jalmerix.ui.adapter.ProductWinRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProductWinRecordActivity extends BaseActivity implements WinnerListView {

    TextView loadMoreTv;
    View noContentView;
    View footerView;
    LoadMoreLinearLayoutManager layoutManager;

    @Bind(R.id.rcv_win_record_list)
    RecyclerView rcvWinRecordList;

    @Bind(R.id.btn_action_back)
    View btnActionBack;

    public ProductWinRecordActivity() {
    }

    private String productId;
    private String productName = "";

    @Override
    public void setWinners(List<WinnerInfoBean> winnerInfoBeans, boolean refresh) {
        ProductWinRecordRecyclerViewAdapter adapter = (ProductWinRecordRecyclerViewAdapter)rcvWinRecordList.getAdapter();

        if (refresh) {
            adapter.setWinners(winnerInfoBeans);

            // Decided after the adapter is updated. A refresh with null or zero winners disables
            // paging, so an empty first page stops further load-more requests, while any non-empty
            // page allows them.
            if (winnerInfoBeans == null || winnerInfoBeans.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            adapter.appendWinners(winnerInfoBeans);

            // An appended page always leaves paging enabled, even when it is empty.
            layoutManager.loadMoreDisabled = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_win_record_activity);
        ButterKnife.bind(this);

        layoutManager = new LoadMoreLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rcvWinRecordList.setLayoutManager(layoutManager);
        rcvWinRecordList.addItemDecoration(new GridSpacingItemDecoration(8, false));

        footerView =  LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvWinRecordList, false);
        loadMoreTv = (TextView) ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);

        // The hasExtra guard keeps the empty-string default when no name was passed, so in that
        // case the adapter gets "" rather than null.
        if (getIntent().hasExtra("productName")) {
            productName = getIntent().getStringExtra("productName");
        }

        ProductWinRecordRecyclerViewAdapter adapter = new ProductWinRecordRecyclerViewAdapter(footerView, new ArrayList<WinnerInfoBean>(), productName);
        rcvWinRecordList.setAdapter(adapter);

        btnActionBack.setOnClickListener(new ProductWinRecordCloseListener(this));
        // Read without a guard, so it is null when the extra is absent; here it is used only by
        // the presenter below.
        productId = getIntent().getStringExtra("productId");

        noContentView = ButterKnife.findById(footerView, R.id.view_no_content);

        layoutManager.setLoadMoreListener(new ProductWinRecordLoadMoreListener(this));

        new WinnerListPresenter(this, productId);

        getEventDispatcher().dispatch("view_init");
    }


}
