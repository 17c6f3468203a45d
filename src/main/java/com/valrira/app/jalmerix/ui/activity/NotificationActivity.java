/*
 * Shows notifications in a vertical, divided list with a header and a load-more footer, inside a
 * pull-to-refresh layout. onCreate binds views, starts the adapter with an empty list, attaches
 * the back and refresh listeners, creates an ItemListPresenter with this activity as its
 * FilterView, and dispatches "view_init". After that the list is filled through setFilters, and
 * setLoading drives the refresh spinner.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.FilterView;
import com.valrira.app.jalmerix.model.NotificationItem;
import com.valrira.app.jalmerix.presenter.ItemListPresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.NotificationRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements FilterView {
    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.swipe_layout_notification)
    PullToRefreshView swipeRefreshLayout;
    @Bind(R.id.rcv_notification_list)
    RecyclerView rcvNotificationList;
    private View headerView;
    private View footerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvNotificationList.setLayoutManager(layoutManager);
        // Header and footer are inflated against the list for its layout params but not attached;
        // the adapter places them as rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.notification_list_header_component, rcvNotificationList, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvNotificationList, false);

        // The list starts empty, so until setFilters is called only the header and footer can
        // show.
        NotificationRecyclerViewAdapter adapter = new NotificationRecyclerViewAdapter(headerView, footerView, new ArrayList<NotificationItem>());
        rcvNotificationList.setAdapter(adapter);
        rcvNotificationList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.production_grid_divider, false));
        btnActionBack.setOnClickListener(new NotificationCloseClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));
        // The presenter is not stored; it only receives this activity as its view.
        new ItemListPresenter(this);
        getEventDispatcher().dispatch("view_init");
    }

    @Override
    public Context getContext() {
        return this;
    }



    /**
     * Hands the whole list to the adapter's setNotifications, casting getAdapter back to the
     * adapter set in onCreate.
     */
    @Override
    public void setFilters(List<NotificationItem> filters) {
        NotificationRecyclerViewAdapter adapter = (NotificationRecyclerViewAdapter) rcvNotificationList.getAdapter();
        adapter.setNotifications(filters);
    }

    /**
     * true shows the pull-to-refresh spinner and false hides it.
     */
    @Override
    public void setLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }
}
