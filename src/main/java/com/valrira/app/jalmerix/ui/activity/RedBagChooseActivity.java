/*
 * Lets the user pick a red bag for an order group and returns the resulting discount to the
 * caller. onCreate reads orderGroupId and selectedRedBagId from the starting intent, builds a
 * selectable red bag list, and attaches listeners for item clicks, the OK button and the use
 * toggle. It then starts a RedPocketPresenter for that order group before dispatching view_init.
 * The red bags arrive through setRedPockets, and setDiscount sets the activity result and closes
 * the screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.DiscountView;
import com.valrira.app.jalmerix.presenter.RedPocketPresenter;
import com.valrira.app.jalmerix.ui.adapter.RedBagRecycleViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedBagChooseActivity extends BaseActivity implements DiscountView {

    @Bind(R.id.rcv_red_bag_list)
    RecyclerView rcvRedBagList;
    @Bind(R.id.btn_ok)
    FrameLayout okBtn;
    @Bind(R.id.btn_use_red_bag)
    ImageView useRedBagBtn;
    @Bind(R.id.view_use_red_bag)
    LinearLayout useRedBagView;

    /**
     * Order group the red bags are offered for; it is read from the starting intent and handed to
     * the presenter.
     */
    String orderGroupId;
    String selectedRedBagId = "";
    boolean useRedBag = true;

    private LoadMoreLinearLayoutManager layoutManager;

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    public void setRedPockets(List<RedPocketBean> list) {
        ((RedBagRecycleViewAdapter) rcvRedBagList.getAdapter()).setItems(list);
    }

    @Override
    public void setDiscount(DiscountInfo discountInfo) {
        // A non-null discount yields result code 1 with the red bag id, discount value, due and
        // timesBuy extras; null yields result code 0 with no data. Either way the activity
        // finishes, so the caller receives the result in onActivityResult.
        if(discountInfo != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("redBagId", discountInfo.redPocketId);
            returnIntent.putExtra("discountValue", discountInfo.discountValue);
            returnIntent.putExtra("due", discountInfo.due);
            returnIntent.putExtra("timesBuy", discountInfo.timesBuy);
            setResult(1, returnIntent);
        } else {
            setResult(0, null);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_choose_activity);
        ButterKnife.bind(this);

        layoutManager = new LoadMoreLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvRedBagList.setLayoutManager(layoutManager);
        // Created in selectable mode with an empty list, which setRedPockets fills later.
        RedBagRecycleViewAdapter adapter = new RedBagRecycleViewAdapter(RedBagRecycleViewAdapter.TYPE_SELECTABLE, new ArrayList<RedPocketBean>());
        adapter.setItemClickListener(new RedBagChooseUseCallback(this));
        rcvRedBagList.setAdapter(adapter);
        rcvRedBagList.addItemDecoration(new GridSpacingItemDecoration(16, true));

        orderGroupId = getIntent().getStringExtra("orderGroupId");
        selectedRedBagId = getIntent().getStringExtra("selectedRedBagId");

        okBtn.setOnClickListener(new RedBagChooseConfirmClickListener(this));

        useRedBagView.setOnClickListener(new RedBagChooseToggleClickListener(this));

        new RedPocketPresenter(this, orderGroupId);
        // Casting null to Map selects the dispatch overload that takes a map.
        getEventDispatcher().dispatch("view_init", (Map) null);
    }
}
