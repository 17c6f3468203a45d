/*
 * Shows red bags in two tabs, available and used, each backed by a RedBagListFragment, under a
 * header with their total value. onCreate builds both fragments and pages them through a ViewPager
 * tied to the tab layout. It then starts a RedPocketSumPresenter and dispatches view_init, and the
 * sum comes back through setRedPocketSum.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.RedPocketSum;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.RedPocketSumView;
import com.valrira.app.jalmerix.presenter.RedPocketSumPresenter;
import com.valrira.app.jalmerix.ui.adapter.RedBagPageAdapter;
import com.valrira.app.jalmerix.ui.adapter.RedBagRecycleViewAdapter;
import com.valrira.app.jalmerix.ui.fragment.RedBagListFragment;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedBagUsageActivity extends BaseActivity implements RedPocketSumView {

    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.viewpager_red_bag)
    ViewPager redBagViewPager;
    @Bind(R.id.tv_red_bag_all_value)
    TextView allValueTv;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_usage_activity);
        ButterKnife.bind(this);

        // List order sets tab order: index 0 is the available list, whose tab setRedPocketSum
        // later relabels with the count.
        List<Fragment> fragments = new ArrayList<>();
        RedBagListFragment availableFragment = new RedBagListFragment();
        RedBagListFragment usedFragment = new RedBagListFragment();
        availableFragment.setListType(RedBagRecycleViewAdapter.TYPE_AVAILABLE);
        usedFragment.setListType(RedBagRecycleViewAdapter.TYPE_USED);
        fragments.add(availableFragment);
        fragments.add(usedFragment);

        RedBagPageAdapter tabAdapter = new RedBagPageAdapter(getSupportFragmentManager(), fragments);

        redBagViewPager.setAdapter(tabAdapter);
        // The tabs are built from the pager's adapter, which is set on the line above.
        tabLayout.setupWithViewPager(redBagViewPager);

        btnActionBack.setOnClickListener(new RedBagUsageCloseListener(this));

        new RedPocketSumPresenter(this);
        getEventDispatcher().dispatch("view_init", (Map) null);
    }

    @Override
    public void setRedPocketSum(RedPocketSum redPocketSum) {
        // Overwrites the title of the first tab with the count; for example, a count of 3 gives
        // 可使用(3).
        allValueTv.setText(PriceFormatter.formatPrice(redPocketSum.valueSum));
        TabLayout.Tab usableTab = tabLayout.getTabAt(0);
        usableTab.setText("可使用(" + redPocketSum.count + ")");
    }
}
