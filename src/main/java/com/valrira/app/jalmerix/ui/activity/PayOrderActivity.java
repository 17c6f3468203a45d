/*
 * Runs the checkout screen for one order. onCreate reads the order details from the launching
 * intent, binds the views and registers the click listeners. It then calls refreshView and creates
 * an OrderPayPresenter with this view, the order group id and the total. The PaymentView callbacks
 * (setDiscount, setRedPockets, showAliPay, showWechatPay, setStatus) and the PayResultListener
 * callback onPayError update the shared fields dueAmount, payMode, redPocketId and paying, and
 * they show or hide loadingDialog. setStatus ends the flow: it opens a result screen and closes
 * this one.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.payment.wechat.plugin.PayResultListener;
import com.payment.wechat.plugin.WechatPayLauncher;
import com.jalmerix.api.bean.AliPayApplyBean;
import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.WechatPayApplyBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.alipay.AliPayTask;
import com.valrira.app.jalmerix.callback.PaymentView;
import com.valrira.app.jalmerix.presenter.OrderPayPresenter;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;
import com.valrira.app.jalmerix.util.PriceFormatter;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the WeChat plugin's PayResultListener (onPayError) and as the PaymentView that the
 * presenter is built with.
 */
public class PayOrderActivity extends BaseActivity implements PayResultListener, PaymentView {

    @Bind(R.id.tv_available_coin)
    TextView availableCoinTv;
    @Bind(R.id.tv_price_total)
    TextView priceTotalTv;
    @Bind(R.id.tv_batch_no)
    TextView batchNoTv;
    @Bind(R.id.tv_product_title)
    TextView productTitleTv;
    @Bind(R.id.tv_buy_person_time)
    TextView personTimeTv;
    @Bind(R.id.item_pay_coin)
    View payCoinItem;
    @Bind(R.id.item_pay_alipay)
    View payAlipayItem;
    @Bind(R.id.item_pay_wechat)
    View payWechatItem;
    @Bind(R.id.btn_pay)
    Button payBtn;
    @Bind(R.id.icon_pay_alipay)
    MyCheckBox payAlipayIcon;
    @Bind(R.id.icon_pay_wechat)
    MyCheckBox payWechatIcon;
    @Bind(R.id.icon_pay_coin)
    MyCheckBox payCoinIcon;
    @Bind(R.id.view_product_info)
    View productInfoView;
    @Bind(R.id.view_divider_alipay)
    View dividerAlipayView;
    @Bind(R.id.view_divider_wechat)
    View dividerWechatView;
    @Bind(R.id.tv_available_red_bag)
    TextView availabeRedBagNumTv;
    @Bind(R.id.view_red_bag)
    FrameLayout redBagView;
    @Bind(R.id.tv_discount_value)
    TextView discountValueTv;
    @Bind(R.id.tv_due)
    TextView dueTv;

    /**
     * Created in onCreate and made non-cancelable, so the user can't dismiss it while a payment
     * runs; dismissLoading is the guarded way to hide it.
     */
    LoadingDialog loadingDialog;

    String orderGroupId;
    /**
     * Comes from the intent extra "priceTotal" (0 if absent). countUsableRedBags tests red packet
     * thresholds against it, not against dueAmount.
     */
    double priceTotal = 0;
    private int batchNo = 0;
    private String productTitle;
    private int buyTimes = 0;
    String phoneNum, code;
    /**
     * Filled by computePayAmounts from dueAmount and payMode.
     */
    double coinAmount = 0, cashAmount = 0;// 使用综合币，现金支付的数量

    /**
     * dueAmount starts as null and gets priceTotal in onCreate before the first refreshView, which
     * compares and formats it. setDiscount and the red-packet result in onActivityResult replace
     * it later.
     */
    Double availableCoin = 0.0, dueAmount;//当前可用（拥有）的金币数
    /**
     * refreshView sets 0 for coin and 1 for Alipay; computePayAmounts treats any value other than
     * 0 as a cash payment.
     */
    int payMode = 0;

    private Double discountValue = 0.00d;
    /**
     * Read from the intent with a default of 1. Type 1 is a product purchase with coin payment
     * allowed; types 2, 3 and 4 hide the product block and open BuyOtherResultActivity with their
     * own button text.
     */
    int orderType = 0;
    boolean hasRedBag = false;
    /**
     * setStatus and onPayError both reset this to false.
     */
    boolean paying = false;
    private String productPeriodId, productUri;
    private boolean isVip = false;
    private String billNo;
    /**
     * Updated by setDiscount and by the red-packet result in onActivityResult.
     */
    String redPocketId = "";

    /**
     * Counts the packets whose threshold is no higher than priceTotal. With priceTotal 50 and
     * thresholds 30, 50 and 80 the count is 2; an empty list gives 0.
     */
    private int countUsableRedBags(List<RedPocketBean> list) {
        int count = 0;
        for (RedPocketBean bean : list) {
            if (bean.threshold <= priceTotal) {//可用的红包
                count += 1;
            }
        }
        return count;
    }


    private void refreshView() {

        // Every refresh re-picks the method and overrides any earlier choice. With 20 coins, a due
        // of 20 on a product order selects coin, while a due of 25 selects Alipay.
        if (availableCoin >= dueAmount && orderType == 1){//金币够用，并且是购买商品
            payMode = 0;
            payCoinIcon.setIsSelected(true);
            payAlipayIcon.setIsSelected(false);
            payWechatIcon.setIsSelected(false);
        } else {
            payMode = 1;
            payCoinIcon.setIsSelected(false);
            payAlipayIcon.setIsSelected(true);
            payWechatIcon.setIsSelected(false);
        }


        // Types 2 and 4 hide the same views; type 3 also hides the WeChat option. No branch makes
        // these views visible again, so a hidden option stays hidden.
        if (orderType == 1) {
            priceTotalTv.setText(PriceFormatter.formatPrice(priceTotal));
            batchNoTv.setText("[第" + batchNo + "期]");
            productTitleTv.setText(productTitle);
            personTimeTv.setText("" + buyTimes);
            availableCoinTv.setText("" + PriceFormatter.formatPrice(availableCoin));
        } else if (orderType == 4) {
            payCoinItem.setVisibility(View.GONE);
            productInfoView.setVisibility(View.GONE);
            dividerAlipayView.setVisibility(View.GONE);
            batchNoTv.setText(productTitle);
            priceTotalTv.setText(PriceFormatter.formatPrice(priceTotal));
        } else if (orderType == 2) {
            payCoinItem.setVisibility(View.GONE);
            productInfoView.setVisibility(View.GONE);
            dividerAlipayView.setVisibility(View.GONE);
            batchNoTv.setText(productTitle);
            priceTotalTv.setText(PriceFormatter.formatPrice(priceTotal));
        } else if (orderType == 3) {
            payCoinItem.setVisibility(View.GONE);
            productInfoView.setVisibility(View.GONE);
            dividerAlipayView.setVisibility(View.GONE);
            dividerWechatView.setVisibility(View.GONE);
            payWechatItem.setVisibility(View.GONE);
            batchNoTv.setText(productTitle);
            priceTotalTv.setText(PriceFormatter.formatPrice(priceTotal));
        }

        // Shows the discount with a leading minus, next to the amount still due after that
        // discount.
        discountValueTv.setText("-" + PriceFormatter.formatPrice(discountValue));
        dueTv.setText(PriceFormatter.formatPrice(dueAmount));
    }

    /**
     * Puts the whole due amount on one side only: with a due of 30, payMode 0 gives coin 30 and
     * cash 0, and any other mode gives coin 0 and cash 30.
     */
    final void computePayAmounts() {
        if (payMode == 0) {
            coinAmount = dueAmount;
            cashAmount = 0;
        } else {
            coinAmount = 0;
            cashAmount = dueAmount;
        }
    }

    /**
     * 微信支付
     */
    private void startPay() {
        // Launches the WeChat plugin only when an active network is connected. Otherwise it shows
        // a dialog whose positive button leads to wireless settings and whose negative button
        // leads to a failure toast.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            loadingDialog.show();
            WechatPayLauncher.launch(this, this);
        } else {
            // Hides the loading dialog that showWechatPay opened, so it doesn't sit behind the
            // network prompt.
            dismissLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle("网络状态");
            builder.setMessage("没有可用网络,是否进入设置面板");
            builder.setPositiveButton("是", new PayOrderWirelessSettingsListener(this));
            builder.setNegativeButton("否", new PayOrderNetworkFailToastListener(this));
            builder.create().show();
        }
    }


    /**
     * Treats a plugin error as status 5, which falls into setStatus's payment-failed branch and
     * closes the screen. The plugin's raw message then goes to a debug toast.
     */
    @Override
    public void onPayError(String msg) {
        dismissLoading();
        paying = false;
        setStatus(5);
        ToastUtil.showDebugToast(getContext(), msg, 1);
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Status 6 means paid and fulfilled, and 7 means paid but the purchase failed. Any other
     * value, including the 5 sent by onPayError, is handled as a failed payment. Every path sets
     * result code 1, finishes the activity and overrides the transition animation.
     */
    @Override
    public void setStatus(int status) {
        dismissLoading();
        paying = false;
        setResult(1);
        Intent intent = null;
        // A product order opens BuyProductResultActivity with status true and the product details.
        // Types 4, 2 and others open BuyOtherResultActivity with their own button text, and types
        // 2 and 3 also pass event 1.
        if (status == 6) {
            if (orderType == 1) {//购买商品
                intent = new Intent(this, BuyProductResultActivity.class);
                intent.putExtra("status", true);
                intent.putExtra("batchNo", batchNo);
                intent.putExtra("productTitle", productTitle);
                intent.putExtra("buyTimes", buyTimes);
                intent.putExtra("productPeriodId", productPeriodId);
                intent.putExtra("productUri", productUri);
            } else if (orderType == 4) {
                intent = new Intent(this, BuyOtherResultActivity.class);
                intent.putExtra("paySuccess", true);
                intent.putExtra("orderType", orderType);
                intent.putExtra("buySuccess", true);
                intent.putExtra("buttonContent", "马上延期");
                intent.putExtra("price", dueAmount);
            } else if (orderType == 2) {
                intent = new Intent(this, BuyOtherResultActivity.class);
                intent.putExtra("paySuccess", true);
                intent.putExtra("orderType", orderType);
                intent.putExtra("buySuccess", true);
                intent.putExtra("buttonContent", "立即许愿");
                intent.putExtra("price", dueAmount);
                intent.putExtra("event", 1);
            } else {
                intent = new Intent(this, BuyOtherResultActivity.class);
                intent.putExtra("paySuccess", true);
                intent.putExtra("orderType", orderType);
                intent.putExtra("buySuccess", true);
                intent.putExtra("buttonContent", "前往商城");
                intent.putExtra("price", dueAmount);
                intent.putExtra("event", 1);
                intent.putExtra("isVip", isVip);
            }
        } else if (status == 7) {//支付成功，购买失败。
            if (orderType == 1) {//购买商品
                intent = new Intent(this, BuyProductResultActivity.class);
                intent.putExtra("status", false);
                intent.putExtra("batchNo", batchNo);
                intent.putExtra("productTitle", productTitle);
                intent.putExtra("buyTimes", buyTimes);
                intent.putExtra("productPeriodId", productPeriodId);
                intent.putExtra("productUri", productUri);
            } else {
                intent = new Intent(this, BuyOtherResultActivity.class);
                intent.putExtra("paySuccess", true);
                intent.putExtra("orderType", orderType);
                intent.putExtra("buySuccess", false);
                intent.putExtra("buttonContent", "重新购买");
                intent.putExtra("price", dueAmount);
            }
        } else {//支付失败
            intent = new Intent(this, BuyOtherResultActivity.class);
            intent.putExtra("paySuccess", false);
            intent.putExtra("orderType", orderType);
            intent.putExtra("buySuccess", false);
            intent.putExtra("buttonContent", "重新购买");
            intent.putExtra("price", dueAmount);
        }
        if (intent != null) {
            startActivity(intent);
        }
        finish();
        overridePendingTransition(R.anim.no_time_anim, R.anim.no_time_anim);
    }

    /**
     * 阿里支付
     */
    @Override
    public void showAliPay(AliPayApplyBean applyBean) {
        //显示loadingDialog
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The time of the call goes to the callback together with this activity, while AliPayTask
        // runs with the server's payInfo string.
        final long start = System.currentTimeMillis();
        new AliPayTask(this, applyBean.payInfo).execute(new PayOrderAlipayResultCallback(this, start));
    }

    @Override
    public void setDiscount(DiscountInfo discountInfo) {
        // The server's discount replaces the red packet, the discount, the due amount and the buy
        // count. refreshView then picks the payment method again, so a due that drops to the coin
        // balance switches a product order to coin.
        redPocketId = discountInfo.redPocketId;
        discountValue = discountInfo.discountValue;
        dueAmount = discountInfo.due;
        buyTimes = discountInfo.timesBuy;
        refreshView();
    }

    @Override
    public void showWechatPay(WechatPayApplyBean applyBean) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Copies the order fields into the launcher's static fields; startPay runs last, after all
        // of them are set. A null channelType falls back to a fixed default.
        WechatPayLauncher.consumerId = applyBean.consumerId;
        WechatPayLauncher.orderName = applyBean.orderName;
        WechatPayLauncher.orderAmt = applyBean.orderAmt;
        WechatPayLauncher.orderDetail = applyBean.orderDetail;
        WechatPayLauncher.notifyUrl = applyBean.notifyUrl;
        WechatPayLauncher.superId = applyBean.superid;
        WechatPayLauncher.billNo = applyBean.billNo;
        WechatPayLauncher.channelType = applyBean.channelType == null ? "13" : applyBean.channelType;
        WechatPayLauncher.sign = applyBean.sign;

        // Kept so that onActivityResult can attach it to the payment result it reports.
        billNo = applyBean.billNo;
        com.bramelio.plugin.b.a_2.a(false);
        startPay();
    }

    @Override
    public void onUnionPayStarted(String tn) {
        dismissLoading();
        com.bramelio.plugin.b.a_2.a(true);
        com.bramelio.plugin.b.a_2.a(this, tn);
    }

    @Override
    public void setRedPockets(List<RedPocketBean> beans) {

        // hasRedBag is only ever set to true here; a count of 0 leaves it unchanged while the
        // label still shows 0.
        int count = countUsableRedBags(beans);
        if (count >= 1) {
            hasRedBag = true;
        }
        availabeRedBagNumTv.setText("" + count);
    }


    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and result code 1 carries a new due, red packet id,
        // discount and buy count. Missing due and buy-count extras keep their current values,
        // while a missing discount becomes 0.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            dueAmount = data.getDoubleExtra("due", dueAmount);
            redPocketId = data.getStringExtra("redBagId");
            discountValue = data.getDoubleExtra("discountValue", 0);
            buyTimes = data.getIntExtra("timesBuy", buyTimes);
            refreshView();
        }
        // Any non-null result is also checked for respCode, not just request 1. When present, the
        // code, billNo and a message go out as the event "send_wechat_pay_result". Codes other
        // than 00, 01, 02 and 03 are sent with no msg entry.
        if (data != null) {
            // 支付控件返回的结果码
            Bundle bundle = data.getExtras();
            String code = bundle.getString("respCode");
            String msg = bundle.getString("respMsg");
            if (code != null) {
                Map<String, Object> resultMap = new HashMap<String, Object>();
                resultMap.put("code", code);
                resultMap.put("billNo", billNo);
                if (code.equals("00")) {
                    resultMap.put("msg", "交易成功");
                } else if (code.equals("02")) {
                    resultMap.put("msg", "交易取消");
                } else if (code.equals("01")) {
                    resultMap.put("msg", "交易失败:" + msg);
                } else if (code.equals("03")) {
                    resultMap.put("msg", "交易失败:" + msg);
                }
                getEventDispatcher().dispatch("send_wechat_pay_result", resultMap);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the content view must exist before ButterKnife binds, and dueAmount
        // must be set before refreshView reads it.
        setContentView(R.layout.new_pay_order_activity);

        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("正在交易");
        // Missing extras default to 0 for numbers, 1 for orderType, false for isVipItem and null
        // for strings.
        priceTotal = getIntent().getDoubleExtra("priceTotal", 0);
        dueAmount = priceTotal;
        batchNo = getIntent().getIntExtra("batchNo", 0);
        productTitle = getIntent().getStringExtra("productTitle");
        buyTimes = getIntent().getIntExtra("personTime", 0);
        orderGroupId = getIntent().getStringExtra("orderGroupId");
        availableCoin = getIntent().getDoubleExtra("availableCoin", 0.0);
        orderType = getIntent().getIntExtra("orderType", 1);
        phoneNum = getIntent().getStringExtra("phoneNum");
        code = getIntent().getStringExtra("code");


        productPeriodId = getIntent().getStringExtra("productPeriodId");
        productUri = getIntent().getStringExtra("productUri");
        isVip = getIntent().getBooleanExtra("isVipItem", false);

        payBtn.setOnClickListener(new PayOrderSubmitClickListener(this));

        payCoinItem.setOnClickListener(new PayOrderCoinSelectListener(this));

        payAlipayItem.setOnClickListener(new PayOrderAlipaySelectListener(this));

        payWechatItem.setOnClickListener(new PayOrderWechatSelectListener(this));

        redBagView.setOnClickListener(new PayOrderRedBagClickListener(this));

        refreshView();

        // Created after the views are bound and first drawn; the activity keeps no reference to
        // the presenter.
        new OrderPayPresenter(this, orderGroupId, priceTotal);


        // Red packet info is requested only for product orders, so other types keep the count
        // label as laid out.
        if (orderType == 1) {
            getEventDispatcher().dispatch("load_red_bag_info");
        }

    }
}
