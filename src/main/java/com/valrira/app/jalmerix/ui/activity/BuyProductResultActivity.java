/*
 * Shows the result of buying a product from intent extras. onCreate copies the extras into fields,
 * attaches the home, finish and account listeners and creates a LeftTimePresenter. It then fills
 * one of two panels depending on status. On success it also dispatches "get_left_time" with the
 * product period id. setIndex is the IndexView callback that writes a number into the left-time
 * text. The title line and cover image are set on both paths.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.IndexView;
import com.valrira.app.jalmerix.presenter.LeftTimePresenter;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;

public class BuyProductResultActivity extends BaseActivity implements IndexView {

    @Bind(R.id.tv_product_name)
    TextView productNameTv;

    @Bind(R.id.image_product_cover)
    ImageView productCoverImage;

    @Bind(R.id.tv_product_left_time)
    TextView productLeftTimeTv;

    @Bind(R.id.tv_result)
    TextView resultTv;

    @Bind(R.id.tv_product_buy_times)
    TextView productBuyTimeTv;

    @Bind(R.id.tv_go_to_my_account)
    TextView goToMyAccount;

    @Bind(R.id.btn_finish)
    Button finishBtn;

    @Bind(R.id.view_success_msg)
    View buySuccessView;

    @Bind(R.id.view_fail_msg)
    View buyFailView;

    @Override
    public void setIndex(int index) {
        productLeftTimeTv.setText(index + "");
    }

    /**
     * Filled from intent extras in onCreate. productPeriodId is the only value sent in the
     * left-time request.
     */
    String productPeriodId;
    private String productTitle;
    private int buyTimes = 0;
    private int batchNo = 1;
    private String productUri;
    boolean status = true;

    @Bind(R.id.btn_action_home)
    View homeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_product_result_activity);
        ButterKnife.bind(this);
        productPeriodId = getIntent().getStringExtra("productPeriodId");
        productTitle = getIntent().getStringExtra("productTitle");
        batchNo = getIntent().getIntExtra("batchNo", 1);
        // The extra's default is 1 when absent, not the field's initial 0.
        buyTimes = getIntent().getIntExtra("buyTimes", 1);
        productUri = getIntent().getStringExtra("productUri");
        status = getIntent().getBooleanExtra("status", true);

        homeButton.setOnClickListener(new BuyProductResultHomeListener(this));
        finishBtn.setOnClickListener(new BuyProductResultDetailListener(this));
        goToMyAccount.setOnClickListener(new BuyProductResultRechargeListener(this));

        // This must precede the getEventDispatcher() call below.
        new LeftTimePresenter(this);
        // status chooses the panel. The left-time request is sent only on the success path.
        if (status) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("productPeriodId", productPeriodId);
            getEventDispatcher().dispatch("get_left_time", params);
            resultTv.setText("购买成功!");
            resultTv.setTextColor(getResources().getColor(R.color.app_color_primary));
            finishBtn.setText("返回商城");
            buySuccessView.setVisibility(View.VISIBLE);
        } else {
            resultTv.setText("购买失败!");
            goToMyAccount.setTextColor(getResources().getColor(R.color.app_color_primary));
            goToMyAccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The failure panel shows the buy count taken from the extra.
            productBuyTimeTv.setText(buyTimes + "");
            finishBtn.setText("返回原商品");
            buyFailView.setVisibility(View.VISIBLE);

        }
        // batchNo 3 and title "X" give "第[3期]X". A missing title extra prints as "null".
        productNameTv.setText("第[" + batchNo + "期]" + productTitle);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("heigth", 42);
        map.put("width", 42);
        // Loads productUri into the cover view, passing 6 and the 42-by-42 size map through to
        // ImageLoader unchanged.
        ImageLoader.loadImage(productCoverImage, 6, map, productUri);
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }
}
