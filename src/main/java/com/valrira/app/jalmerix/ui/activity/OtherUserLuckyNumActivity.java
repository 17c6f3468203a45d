/*
 * Screen showing another user's lucky numbers for one product batch, plus the user's avatar,
 * nickname, id, product name, buy time and buy count. onCreate reads the header data from the
 * launching Intent and then takes one of two paths. If a comma-separated "luckNum" extra is
 * present, the numbers are shown directly and the buy time is hidden. Otherwise the header is
 * drawn at once and a UserBuyPresenter is created for the order group, and "view_init" is
 * dispatched. When showBuyRecord, the BuyRecordView callback, receives a record, it fills the grid
 * and redraws the header.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.UserBuyProductBean;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.BuyRecordView;
import com.valrira.app.jalmerix.presenter.UserBuyPresenter;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class OtherUserLuckyNumActivity extends BaseActivity implements BuyRecordView {

    @Bind(R.id.grid_view_user_lucky_num)
    GridView userLuckyNumView;

    @Bind(R.id.image_avatar)
    ImageView avatarImage;

    @Bind(R.id.tv_user_nickname)
    TextView nickNameTv;

    @Bind(R.id.tv_user_id)
    TextView userIdTv;

    @Bind(R.id.tv_product_name)
    TextView productNameTv;

    @Bind(R.id.tv_buy_time)
    TextView buyTimeTv;

    @Bind(R.id.tv_buy_times)
    TextView buyTimesTv;

    /**
     * Header values copied from Intent extras in onCreate; missing int extras default to 0, so
     * userId shows as "ID:0".
     */
    private String avatarUrl;
    private String nickName;
    private int userId;
    private String productName;
    private int batchNo;
    private String orderGroupId;
    /**
     * Replaced by the record's number list in showBuyRecord; the initial empty list is never
     * displayed.
     */
    private ArrayList<Integer> luckyNums = new ArrayList<>();
    private int buyTimes;
    /**
     * Epoch milliseconds; stays 0 until showBuyRecord sets it.
     */
    private long buyTime;
    private String luckyNumStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_user_lucky_num_activity);
        // Binding must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        avatarUrl = getIntent().getStringExtra("avatar");
        nickName = getIntent().getStringExtra("userNickname");
        userId = getIntent().getIntExtra("userId", 0);
        productName = getIntent().getStringExtra("productName");
        batchNo = getIntent().getIntExtra("batchNo", 0);
        orderGroupId = getIntent().getStringExtra("orderGroupId");
        luckyNumStr = getIntent().getStringExtra("luckNum");

        // A supplied number string means no fetch is needed; without it, the header is drawn first
        // so it is visible while the record is pending.
        if(null != luckyNumStr) {
            showLuckyNums();
        } else {
            refreshViews();

            new UserBuyPresenter(this, orderGroupId);
            getEventDispatcher().dispatch("view_init", (Map) null);
        }
    }

    private void showLuckyNums() {
        // For example "3,7,12" gives three grid cells, so buyTimes becomes 3.
        String[] nums = luckyNumStr.split(",");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.lucky_num_item, nums);
        userLuckyNumView.setAdapter(adapter);

        buyTimes = nums.length;
        // This path has no buy time, so the row is hidden instead of showing a date built from 0.
        buyTimeTv.setVisibility(View.GONE);

        refreshViews();
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    /**
     * Redraws every header field from the current field values, so it is called again whenever
     * buyTimes or buyTime change.
     */
    private void refreshViews() {
        // The stored avatar value is passed through AvatarManager before Picasso loads it into the
        // image view.
        AvatarManager avatarManager = new AvatarManager(getContext());
        Picasso.with(getContext()).load(avatarManager.getAvatarUrl(avatarUrl))
                .into(avatarImage);

        nickNameTv.setText(nickName);
        userIdTv.setText("ID:" + userId);
        // The batch number is wrapped in brackets ahead of the product name.
        productNameTv.setText("第[" + batchNo + "]期 " + productName);

        buyTimeTv.setText("夺宝时间 " + PriceFormatter.formatDate(new Date(buyTime)));
        buyTimesTv.setText(buyTimes + "");
    }


    @Override
    public void showBuyRecord(UserBuyProductBean buyRecord) {
        // Each Integer is turned into its decimal string because the ArrayAdapter shows strings.
        luckyNums = (ArrayList)buyRecord.raiderNo;
        ArrayList<String> nums = new ArrayList<>();
        Iterator<Integer> iterator = luckyNums.iterator();
        while (iterator.hasNext()) {
            nums.add(iterator.next().intValue() + "");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.lucky_num_item, nums);
        userLuckyNumView.setAdapter(adapter);
        // The buy count is the number of lucky numbers, as in showLuckyNums.
        buyTimes = buyRecord.raiderNo.size();
        buyTime = buyRecord.buyTime;

        refreshViews();
    }

}
