/*
 * Binds eight views of the order-detail screen into an OrderDetailActivity and gives the back
 * button a click listener built from this binder and the target. unbind nulls the same eight
 * fields. Each lookup requires its id to be present in the inflated layout, so bind must run after
 * setContentView. The back button is never stored, so unbind has no reference to it to clear. The
 * activity fills the bound views only after bind has run, in populateViews and showOrderDetail.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The text passed with each id names the field, so a failed lookup reports which one is
        // missing.
        view = finder.findRequiredView(source, R.id.image_avatar, "field 'avatarImage'");
        target.avatarImage = finder.castView(view, R.id.image_avatar, "field 'avatarImage'");
        view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'nickNameTv'");
        target.nickNameTv = finder.castView(view, R.id.tv_user_nickname, "field 'nickNameTv'");
        view = finder.findRequiredView(source, R.id.tv_user_id, "field 'userIdTv'");
        target.userIdTv = finder.castView(view, R.id.tv_user_id, "field 'userIdTv'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'productNameTv'");
        target.productNameTv = finder.castView(view, R.id.tv_product_name, "field 'productNameTv'");
        view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'buyTimeTv'");
        target.buyTimeTv = finder.castView(view, R.id.tv_buy_time, "field 'buyTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_price_total, "field 'priceTotalTv'");
        target.priceTotalTv = finder.castView(view, R.id.tv_price_total, "field 'priceTotalTv'");
        view = finder.findRequiredView(source, R.id.tv_discount_value, "field 'discountValueTv'");
        target.discountValueTv = finder.castView(view, R.id.tv_discount_value, "field 'discountValueTv'");
        view = finder.findRequiredView(source, R.id.tv_due, "field 'dueTv'");
        target.dueTv = finder.castView(view, R.id.tv_due, "field 'dueTv'");
        // This lookup's text names the onActionBack method rather than a field, because this view
        // only receives a listener.
        view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        view.setOnClickListener(new OrderDetailBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared. The back button's listener stays attached to its view.
        target.avatarImage = null;
        target.nickNameTv = null;
        target.userIdTv = null;
        target.productNameTv = null;
        target.buyTimeTv = null;
        target.priceTotalTv = null;
        target.discountValueTv = null;
        target.dueTv = null;
    }
}
