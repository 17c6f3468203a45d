/*
 * Shows one order. The user and product details come from intent extras and are shown at once, and
 * the price lines come later from a presenter. onCreate reads the extras, calls populateViews,
 * creates an OrderDetailPresenter for orderGroupId and dispatches "view_init". The presenter
 * delivers an OrderDetailBean through showOrderDetail, which fills the buy time and the total,
 * discount and due amounts. The back button closes the screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.OrderDetailBean;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.OrderDetailView;
import com.valrira.app.jalmerix.presenter.OrderDetailPresenter;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.PriceFormatter;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    /**
     * These six fields are copied from intent extras in onCreate. The int fields fall back to 0
     * when their extra is missing.
     */
    private String avatarUrl;
    private String userNickname;
    private int userId;
    private String productName;
    private int batchNo;
    private String orderGroupId;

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

    @Bind(R.id.tv_price_total)
    TextView priceTotalTv;

    @Bind(R.id.tv_discount_value)
    TextView discountValueTv;

    @Bind(R.id.tv_due)
    TextView dueTv;

    /**
     * Must run after bind and after the extras are read. For example, batchNo 12 and productName
     * "X" give "第[12]期 X". The avatar address is resolved by AvatarManager before Picasso loads
     * it.
     */
    private void populateViews() {
        AvatarManager avatarManager = new AvatarManager(getContext());
        Picasso.with(getContext()).load(avatarManager.getAvatarUrl(avatarUrl)).into(avatarImage);
        nickNameTv.setText(userNickname);
        userIdTv.setText("ID:"+userId);
        productNameTv.setText("第["+batchNo+"]期 "+productName);
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetail) {
        buyTimeTv.setText("夺宝时间 " + PriceFormatter.formatDateTime(orderDetail.raiderTime));
        priceTotalTv.setText(PriceFormatter.formatPrice(orderDetail.totalPrice) + getString(R.string.coin_name));
        discountValueTv.setText("-" + PriceFormatter.formatPrice(orderDetail.discount) + getString(R.string.coin_name));
        dueTv.setText(PriceFormatter.formatPrice(orderDetail.due) + getString(R.string.coin_name));
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_activity);

        ButterKnife.bind(this);
        avatarUrl = getIntent().getStringExtra("avatar");
        userNickname = getIntent().getStringExtra("userNickname");
        userId = getIntent().getIntExtra("userId", 0);
        productName = getIntent().getStringExtra("productName");
        batchNo = getIntent().getIntExtra("batchNo", 0);
        orderGroupId = getIntent().getStringExtra("orderGroupId");

        populateViews();

        // orderGroupId from the intent is passed to the presenter before "view_init" is
        // dispatched.
        new OrderDetailPresenter(this, orderGroupId);
        getEventDispatcher().dispatch("view_init", null);
    }
}
