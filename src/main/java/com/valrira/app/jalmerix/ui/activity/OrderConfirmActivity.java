/*
 * Lets the user pick how many person-times to buy for one product period and then go on to
 * payment. onCreate reads productPeriodId and an optional personTime from the intent, wires the
 * listeners, creates a ProductPresenter for the id, shows a loading dialog and dispatches
 * "view_init". The presenter reports back through ProductApplyView. showProduct fills the product
 * card and computes timesLeft. showMessage replaces the period id and dispatches "reload".
 * setLoading records submitting. onApplyResult opens PayOrderActivity with the entered count. When
 * that activity returns result code 1, this screen closes as well.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.ProductApplyView;
import com.valrira.app.jalmerix.presenter.ProductPresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmActivity extends BaseActivity implements ProductApplyView {

    @Bind(R.id.btn_action_back)
    View btnActionBack;

    @Bind(R.id.swipe_layout_order_product)
    PullToRefreshView swipeRefreshLayout;

    @Bind(R.id.tv_all_value)
    TextView allValueTv;

    @Bind(R.id.btn_ok)
    View okBtn;

    @Bind(R.id.product_cover)
    ImageView productCover;

    @Bind(R.id.tv_product_title)
    TextView productTitleTv;

    @Bind(R.id.product_detail_item_progressbar)
    ProgressBar progressBar;

    @Bind(R.id.tv_product_need_time)
    TextView productNeedTimeTv;

    @Bind(R.id.tv_product_left_time)
    TextView productLeftTimeTv;

    @Bind(R.id.btn_remove_person_time)
    TextView removePersonTimeTv;

    @Bind(R.id.btn_add_person_time)
    TextView addPersonTimeTv;

    @Bind(R.id.edit_tv_buy_person_time)
    EditText editTvPersonTime;

    String productPeriodId;
    /**
     * Stays -1 until showProduct computes the remaining count.
     */
    int timesLeft = -1;
    /**
     * Count taken from the intent and waiting to be copied into the edit field. It goes back to 1
     * once it has been applied.
     */
    private int personTime = 1;
    /**
     * Mirrors the presenter's loading state, which arrives through setLoading.
     */
    boolean submitting = false;
    boolean loaded = false;
    private LoadingDialog loadingDialog;
    private ProductBean product;

    /**
     * Turns the edit field's text into a count. Empty text, "0", non-numeric text and
     * out-of-int-range text all give 1. For example, "5" gives 5, while "abc" or "99999999999"
     * throw NumberFormatException and give 1.
     */
    final int getPersonTimeInput() {
        String timesIn = editTvPersonTime.getText().toString();
        if ("".equals(timesIn) || "0".equals(timesIn)) {
            return 1;
        } else {
            try {
                return Integer.parseInt(timesIn);
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    /**
     * The window token is read from the focused view before focus is cleared from the count field.
     */
    final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (editTvPersonTime != null) {
            editTvPersonTime.clearFocus();
        }
    }

    @Override
    public void showProduct(ProductBean productBean) {
        // The refresh spinner and the loading dialog are stopped before the null check, so both
        // end even when no product arrives.
        swipeRefreshLayout.setRefreshing(false);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (productBean == null) {
            return;
        }
        product = productBean;
        // A null timesReached becomes 0 so that the subtraction and setProgress below have a
        // number. For example, timesNeed 100 and timesReached 37 give timesLeft 63 and the label
        // "(剩余63人次)". A count of 0 or below shows 0.
        if (product.timesReached == null) {
            product.timesReached = 0;
        }
        timesLeft = product.timesNeed - product.timesReached;

        HashMap<String, Integer> photoSize = new HashMap<String,Integer>();
        photoSize.put("heigth", 80);
        photoSize.put("width", 80);
        // The cover is loaded with an 80 by 80 size map.
        ImageLoader.loadImage(productCover, 6, photoSize, productBean.coverUri);
        productTitleTv.setText("[第" + productBean.batchNo + "期]" + productBean.prodName);
        progressBar.setMax(productBean.timesNeed);
        progressBar.setProgress(productBean.timesReached);
        productNeedTimeTv.setText("总需" + productBean.timesNeed + "人次");
        if (timesLeft <= 0) {
            productLeftTimeTv.setText("(剩余0人次)");
        } else {
            productLeftTimeTv.setText("(剩余" + timesLeft + "人次)");
        }
        // apply the person-time passed in via the intent only once
        if (personTime != 1) {
            editTvPersonTime.setText(""+personTime);
            personTime = 1;
        }
    }

    @Override
    public void showMessage(String msg) {
        // The received string replaces productPeriodId, which is later put into the payment
        // intent. "reload" is then dispatched with no payload.
        productPeriodId = msg;
        getEventDispatcher().dispatch("reload", null);
    }

    @Override
    public void setLoading(boolean loading) {
        submitting = loading;
    }

    @Override
    public void onApplyResult(boolean success, OrderApplyResponseBean response) {
        // Nothing happens on failure, or if no product has been shown yet.
        if (success && product != null) {
            Intent intent = new Intent(OrderConfirmActivity.this, PayOrderActivity.class);
            // The total price is the count as a double, so 5 person-times give 5.0. The input is
            // read again for personTime below, so both extras match unless the text changes in
            // between.
            intent.putExtra("priceTotal", getPersonTimeInput() + 0.0);
            intent.putExtra("batchNo", product.batchNo);
            intent.putExtra("productTitle", product.prodName);
            intent.putExtra("personTime", getPersonTimeInput());
            intent.putExtra("orderGroupId", response.orderGroupId);
            intent.putExtra("availableCoin", response.coin);
            intent.putExtra("orderType", 1);
            intent.putExtra("productPeriodId", productPeriodId);
            intent.putExtra("productUri", product.coverUri);
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when both the request code and the result code are 1. Any other
        // result leaves it open.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirm_activity);

        ButterKnife.bind(this);
        // The dialog cannot be cancelled. It is shown at the end of onCreate and dismissed in
        // showProduct.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("正在加载");

        productPeriodId = getIntent().getStringExtra("productPeriodId");
        // Without the extra, personTime keeps its default of 1, and showProduct then leaves the
        // edit field untouched.
        if (getIntent().hasExtra("personTime")) {
            personTime = getIntent().getIntExtra("personTime", 1);
        }

        swipeRefreshLayout.setOnRefreshListener(new OrderConfirmRefreshListener(this));
        btnActionBack.setOnClickListener(new OrderConfirmCloseClickListener(this));
        okBtn.setOnClickListener(new OrderConfirmBuyClickListener(this));

        removePersonTimeTv.setOnClickListener(new OrderConfirmPersonTimeDecreaseListener(this));
        addPersonTimeTv.setOnClickListener(new OrderConfirmPersonTimeIncreaseListener(this));
        editTvPersonTime.addTextChangedListener(new OrderConfirmPersonTimeWatcher(this));
        editTvPersonTime.setOnEditorActionListener(new OrderConfirmEditorActionListener(this));

        // No reference to the presenter is kept here.
        new ProductPresenter(this, productPeriodId);
        loadingDialog.show();
        // Dispatched last, after the views, listeners, dialog and presenter all exist.
        getEventDispatcher().dispatch("view_init");
    }


}
