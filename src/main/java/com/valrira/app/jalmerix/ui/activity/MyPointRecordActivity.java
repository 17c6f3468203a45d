/*
 * Shows the user's point records in a vertical list with dividers and a load-more footer, and
 * links the back, exchange and how-to-use views to their listeners. onCreate sets the layout and
 * binds views first, then fills the adapter, creates a ListPresenter with this activity as its
 * BaseMarkerView, and dispatches "view_init" last.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.PointRecord;
import com.valrira.app.jalmerix.callback.BaseMarkerView;
import com.valrira.app.jalmerix.presenter.ListPresenter;
import com.valrira.app.jalmerix.ui.adapter.MyPointRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyPointRecordActivity extends BaseActivity implements BaseMarkerView {

    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.my_point_record)
    RecyclerView rcvPointRecord;
    @Bind(R.id.exchange_button)
    Button myExchangeButton;
    @Bind(R.id.my_point)
    TextView myPointTextView;
    @Bind(R.id.how_to_use)
    View howToUseView;

    private View footerView;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_point_activity);
        ButterKnife.bind(this);

        // A vertical, non-reversed list, so the newest row added to the adapter's data appears at
        // the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvPointRecord.setLayoutManager(layoutManager);

        btnActionBack.setOnClickListener(new PointRecordCloseListener(this));
        myExchangeButton.setOnClickListener(new MyPointRecordToExchangeListener(this));
        // The creation time is read once, and all twenty entries share this one PointRecord, so
        // they show the same time, title and value.
        PointRecord point = new PointRecord();
        point.createTime = new Date(System.currentTimeMillis());
        point.title = "中奖";
        point.value = "+100";
        List<PointRecord> data = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            data.add(point);
        }
        // The footer is inflated against the list for its layout params but not attached; the
        // adapter adds it as a row.
        footerView = LayoutInflater.from(this).inflate(R.layout.load_more_footer_view_component, rcvPointRecord, false);
        MyPointRecordRecyclerViewAdapter adapter = new MyPointRecordRecyclerViewAdapter(footerView, data);
        rcvPointRecord.setAdapter(adapter);
        // The divider uses the same vertical orientation as the layout manager, so it is drawn
        // between stacked rows.
        rcvPointRecord.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.production_grid_divider, false));
        howToUseView.setOnClickListener(new MyPointRecordHowToUseListener(this));
        // The presenter is not stored; it only receives this activity as its view.
        new ListPresenter(this);
        getEventDispatcher().dispatch("view_init");
    }
}
