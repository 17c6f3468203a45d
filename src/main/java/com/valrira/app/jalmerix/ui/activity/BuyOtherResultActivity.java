/*
 * Shows the outcome of a payment from intent extras. onCreate copies the extras into fields, wires
 * the click listeners, creates a VipInfoPresenter and then calls showResult, which picks one of
 * three layouts. paySuccess false gives the error image and title. paySuccess with buySuccess
 * gives the success title and, for a VIP, shows the VIP panel and dispatches "load_vip_info".
 * paySuccess without buySuccess shows the result panel with the price. setDate is the DateView
 * callback that fills the VIP text with a formatted date.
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

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.DateView;
import com.valrira.app.jalmerix.presenter.VipInfoPresenter;

import java.util.Calendar;
import java.util.Date;

public class BuyOtherResultActivity extends BaseActivity implements DateView {

    @Bind(R.id.view_result_content)
    View resultContentView;

    @Bind(R.id.image_result_type)
    ImageView resultTypeImage;

    @Bind(R.id.tv_result_title)
    TextView resultTitleTv;

    @Bind(R.id.tv_result_content)
    TextView resultContentTv;

    @Bind(R.id.tv_result_go_to_my_account)
    TextView goToMyAccountTv;

    @Bind(R.id.view_vip_content)
    View vipContentView;

    @Bind(R.id.tv_vip_info)
    TextView vipInfoTv;

    @Bind(R.id.btn_finish)
    Button finishBtn;

    /**
     * These initial values match the extras' defaults in onCreate, so a start without extras shows
     * the success title without the VIP panel.
     */
    private boolean paySuccess = true;
    private int orderType = 0;
    private boolean buySuccess = true;
    private String buttonText;
    private Double price;
    int event = 0;
    private boolean isVip = false;

    /**
     * Uses a Calendar in the default time zone. MONTH is zero-based, so 1 is added: MONTH 0 and
     * day 7 give "01" and "07". A null date yields a fixed string instead of a formatted one.
     */
    private String formatDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        String dataStr;
        if (null == date)
            dataStr = "2016年01月01号";
        else {
            calendar.setTimeInMillis(date.getTime());
            dataStr = String.format("%4d年%02d月%02d日", calendar.get(Calendar.YEAR),
                    calendar.get((Calendar.MONTH)) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
        return dataStr;
    }

    @Override
    public void setDate(Date date) {
        // Writes to vipInfoTv, so it depends on the binding done in onCreate.
        vipInfoTv.setText(formatDate(date));
    }

    private void showResult() {
        if (paySuccess) {
            Picasso.with(this).load(R.drawable.bg_btn_finish).into(resultTypeImage);
            if (buySuccess) {
                resultTitleTv.setText("充值成功！");
                if (isVip) {
                    vipContentView.setVisibility(View.VISIBLE);
                    // Reached only when paySuccess, buySuccess and isVip are all true. The panel
                    // is made visible before the request is dispatched.
                    getEventDispatcher().dispatch("load_vip_info");
                }
            }
            else {
                resultTitleTv.setText("充值失败！");
                resultContentView.setVisibility(View.VISIBLE);
                // price is a boxed Double, so concatenation prints its decimal form: 12 becomes
                // "12.0" in front of the fixed suffix.
                resultContentTv.setText(price + "元已经转入您的");
                goToMyAccountTv.setTextColor(getResources().getColor(R.color.app_color_primary));
                // Underlines the account text. setFlags sets the paint's flags to exactly this
                // value.
                goToMyAccountTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            Picasso.with(this).load(R.drawable.bg_btn_error).into(resultTypeImage);
            resultTitleTv.setText("操作出错！");
        }
        // Applied on all three paths. The text comes only from the "buttonContent" extra.
        finishBtn.setText(buttonText);
    }

    @Bind(R.id.btn_action_home)
    View homeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_other_result_activity);
        ButterKnife.bind(this);
        // Every extra read here has a default except "buttonContent", which is null when absent.
        paySuccess = getIntent().getBooleanExtra("paySuccess", true);
        orderType = getIntent().getIntExtra("orderType", 0);
        buySuccess = getIntent().getBooleanExtra("buySuccess", true);
        buttonText = getIntent().getStringExtra("buttonContent");
        price = getIntent().getDoubleExtra("price", 0);
        event = getIntent().getIntExtra("event", 0);
        isVip = getIntent().getBooleanExtra("isVip", false);
        // The home, finish and account taps get their listeners here. The back button's listener
        // comes from the binding.
        homeButton.setOnClickListener(new BuyOtherResultHomeListener(this));
        finishBtn.setOnClickListener(new BuyOtherResultFinishListener(this));
        goToMyAccountTv.setOnClickListener(new BuyOtherResultRechargeListener(this));
        // Created before showResult(), which sends its request through getEventDispatcher().
        new VipInfoPresenter(this);
        // Must run after the extras are read and the views bound, because it reads the flags and
        // writes to the bound views.
        showResult();
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        // Closes the screen without setting a result.
        finish();
    }
}
