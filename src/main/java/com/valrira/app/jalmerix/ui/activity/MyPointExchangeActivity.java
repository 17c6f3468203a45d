/*
 * Shows point-exchange products in a two-column grid inside a pull-to-refresh layout, with a
 * header view and a load-more footer that the adapter places in the list. onCreate must set the
 * content view and bind views before it touches any bound field. It then builds the adapter, span
 * lookup and click, back and refresh listeners, creates a ProductListPresenter with this activity
 * as its MarkerView, and finally dispatches "view_init".
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.PointProduct;
import com.valrira.app.jalmerix.callback.MarkerView;
import com.valrira.app.jalmerix.presenter.ProductListPresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.MyPointExchangeRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyPointExchangeActivity extends BaseActivity implements MarkerView {

    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.swipe_layout_point_exchange)
    PullToRefreshView swipeRefreshLayout;
    @Bind(R.id.rcv_point_exchange)
    RecyclerView rcvPointProduct;
    private View headerView;
    private View footerView;
    private ImageView suggestPointImage;


    /**
     * Returns the activity itself as the Context that MarkerView asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_exchange_activity);
        ButterKnife.bind(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        rcvPointProduct.setLayoutManager(layoutManager);
        rcvPointProduct.addItemDecoration(new GridSpacingItemDecoration(new Rect(12, 8, 12, 8), true, true));
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header layout
        // params for that parent without adding it; the adapter decides where it appears.
        headerView = LayoutInflater.from(this).inflate(R.layout.point_product_list_header_view_component, rcvPointProduct, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvPointProduct, false);
        // The suggestion image is looked up inside the header, not the activity layout, so it
        // exists only after the header is inflated.
        suggestPointImage = (ImageView) ButterKnife.findById(headerView, R.id.suggest_point_product);
        // All twenty list entries hold the same PointProduct object, so a change to one entry's
        // fields shows in every row.
        PointProduct point = new PointProduct();
        point.coverUrl = "http://images.example/production_cover1.png";
        point.title = "伊利";
        point.value = "500";
        List<PointProduct> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(point);
        }

        MyPointExchangeRecyclerViewAdapter adapter = new MyPointExchangeRecyclerViewAdapter(headerView, footerView, data);
        rcvPointProduct.setAdapter(adapter);
        // The lookup receives the adapter and the layout manager, so it can only be built after
        // the adapter exists.
        layoutManager.setSpanSizeLookup(new PointExchangeSpanSizeLookup(this, adapter, layoutManager));
        adapter.setItemClickListener(new PointExchangeItemClickListener(this));
        btnActionBack.setOnClickListener(new PointExchangeCloseListener(this));
        swipeRefreshLayout.setOnRefreshListener(new PointExchangeRefreshListener(this));
        // The presenter is not kept in a field; it only receives this activity as its view.
        new ProductListPresenter(this);
        // "view_init" is sent last, once the adapter, listeners and presenter all exist.
        getEventDispatcher().dispatch("view_init");
    }
}
