/*
 * Handles the join button on a product row. With DebugConfig.signedIn set it opens
 * OrderConfirmActivity for the holder's current product period and logs an analytics event;
 * otherwise it prompts the user to sign in. The stored view supplies the Context in both branches.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.ui.activity.OrderConfirmActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.ToastUtil;

class ProductionJoinClickListener implements View.OnClickListener {
    final ProductionRecyclerViewAdapter.ProductionItemViewHolder holder;
    final View view;

    ProductionJoinClickListener(ProductionRecyclerViewAdapter.ProductionItemViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // When DebugConfig.signedIn is set, goes straight to order confirmation and records the
        // "product_item_join_now" event. Otherwise it shows a toast and opens sign-in.
        if (DebugConfig.signedIn) {
            Intent intent = new Intent(this.view.getContext(), OrderConfirmActivity.class);
            // productPeriodId is read from holder.product at click time, not at construction, so
            // the period passed is whichever product the holder is bound to when the button is
            // tapped.
            intent.putExtra("productPeriodId", this.holder.product.productPeriodId);
            this.view.getContext().startActivity(intent);
            // The event is logged after startActivity, and it uses the Context of btnBuyNow rather
            // than the stored view.
            MobclickAgent.onEvent(this.holder.btnBuyNow.getContext(), "product_item_join_now");
        } else {
            ToastUtil.showToast(this.view.getContext(), "请先登录", 1);
            // The sign-in intent carries "fromWhere" set to "homeBuy", and it is started right
            // after the toast is shown.
            this.view.getContext().startActivity(new Intent(this.view.getContext(), SignInActivity.class).putExtra("fromWhere", "homeBuy"));
        }
    }
}
