/*
 * Shows products in a two-column grid with pull-to-refresh, paging and a load-more footer.
 * onCreateView builds everything once. It sets up the grid layout manager, spacing, footer and
 * adapter, then the span size lookup and the paging, refresh and item click listeners. Finally it
 * creates a SurprisePresenter and fires "view_init". The presenter calls setProducts to replace or
 * append items, and setLoading to drive the refresh spinner. updateFooter shows or hides the
 * footer with a status text.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.graphics.Rect;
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

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.presenter.SurprisePresenter;
import com.valrira.app.jalmerix.callback.ProductListView;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.SurpriseRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SurpriseFragment extends BaseFragment implements ProductListView {
    @Bind(R.id.swipe_layout_surprise_view) PullToRefreshView swipeRefreshLayout;
    @Bind(R.id.rcv_surprise_list) RecyclerView rcvSurpriseList;
    private View rootView;
    View footerView;
    TextView footerText;
    View noContentView;
    private int page = 0;
    LoadMoreGridLayoutManager layoutManager;

    @Override
    public void setProducts(List<ProductBean> products, boolean refresh) {
        SurpriseRecyclerViewAdapter adapter = (SurpriseRecyclerViewAdapter)rcvSurpriseList.getAdapter();
        if(refresh) {
            // Here the load-more flag is decided before the adapter gets the data. A null or empty
            // refresh turns paging off; for example, 0 products gives loadMoreDisabled true, and 8
            // products gives false.
            if (products == null || products.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
            adapter.setProducts(products);
        } else {
            // Appending always re-enables load-more, whatever the page size.
            layoutManager.loadMoreDisabled = false;
            adapter.addProducts(products);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        swipeRefreshLayout.setRefreshing(isLoading);
    }

    /**
     * When show is true, the footer becomes visible and shows status. When show is false, the
     * footer is set to GONE so it takes no space, and its text is left as it was. The method needs
     * the footer views built in onCreateView.
     */
    void updateFooter(boolean show, String status) {
        if(show) {
            footerView.setVisibility(View.VISIBLE);
            footerText.setText(status);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.surprise_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "SurpriseFragment";

            // Span count 2 gives two products per row, laid out vertically.
            layoutManager = new LoadMoreGridLayoutManager(this.getContext(), 2, LinearLayoutManager.VERTICAL, false);
            rcvSurpriseList.setLayoutManager(layoutManager);
            // Spacing passed as left 12, top 8, right 12, bottom 8 to the grid decoration.
            Rect rect = new Rect(12, 8, 12, 8);
            rcvSurpriseList.addItemDecoration(new GridSpacingItemDecoration(rect, true));

            // 初始化商品list

            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvSurpriseList, false);
            footerText = ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            SurpriseRecyclerViewAdapter adapter = new SurpriseRecyclerViewAdapter(footerView, new ArrayList<>());
            rcvSurpriseList.setAdapter(adapter);
            layoutManager.setLoadMoreListener(new SurprisePagingListener(this));
            // A span size lookup returns, for each adapter position, how many of the two columns
            // that item fills. This one is given the adapter so it can inspect what sits at each
            // position.
            layoutManager.setSpanSizeLookup(new SurpriseSpanSizeLookup(this, adapter));

            swipeRefreshLayout.setOnRefreshListener(new SurpriseRefreshListener(this));

            adapter.setItemClickListener(new SurpriseItemClickListener(this));

            new SurprisePresenter(this);
            this.getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }

}
