/*
 * Shows two purchase-record lists in a tabbed pager. onCreate binds the views and builds the two
 * fragments. It hands them to an OrderStatusPagerAdapter and links the tabs to the pager. It then
 * attaches click listeners to the back button and to both fragments.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.OrderStatusPagerAdapter;
import com.valrira.app.jalmerix.ui.fragment.BuyRecordFragmentMode0;
import com.valrira.app.jalmerix.ui.fragment.BuyRecordListFragment;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordActivity extends AppCompatActivity {

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.viewpager_buy_record)
    ViewPager viewPagerBuyRecord;

    @Bind(R.id.btn_action_back)
    View btnActionBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_record_activity);
        ButterKnife.bind(this);
        List<Fragment> fragmentList = new ArrayList<>();
        BuyRecordFragmentMode0 ongoingGroupFragment = new BuyRecordFragmentMode0();
        BuyRecordListFragment finishedGroupFragment = new BuyRecordListFragment();
        // List order sets page order: the BuyRecordFragmentMode0 instance is page 0 and the
        // BuyRecordListFragment is page 1.
        fragmentList.add(ongoingGroupFragment);
        fragmentList.add(finishedGroupFragment);
        OrderStatusPagerAdapter adapter = new OrderStatusPagerAdapter(getSupportFragmentManager(), fragmentList
        );
        viewPagerBuyRecord.setAdapter(adapter);
        // Called after setAdapter so that the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPagerBuyRecord);

        btnActionBack.setOnClickListener(new BuyRecordBackListener(this));
        // Each fragment gets its own listener, built with this activity.
        finishedGroupFragment.setListener(new BuyRecordFinishedTabListener(this));
        ongoingGroupFragment.setListener(new BuyRecordOngoingTabListener(this));
    }

}
