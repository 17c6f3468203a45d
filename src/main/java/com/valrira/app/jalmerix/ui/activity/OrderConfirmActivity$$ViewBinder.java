/*
 * Binds the order-confirm screen's twelve views into an OrderConfirmActivity, and unbind sets the
 * same twelve fields back to null. Each lookup requires its view to exist in the inflated layout.
 * The activity attaches all click, refresh and text listeners itself, so this binder only assigns
 * fields. bind therefore has to run before the activity touches any of these fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The string names the field, so a failed lookup can say which one is missing.
        view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
        // btnActionBack and okBtn are declared as plain View, so the found view is stored without
        // castView.
        target.btnActionBack = view;
        view = finder.findRequiredView(source, R.id.swipe_layout_order_product, "field 'swipeRefreshLayout'");
        // castView converts the view to the field's declared type, here PullToRefreshView, so the
        // layout element must be of a compatible type.
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout_order_product, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_all_value, "field 'allValueTv'");
        target.allValueTv = finder.castView(view, R.id.tv_all_value, "field 'allValueTv'");
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'okBtn'");
        target.okBtn = view;
        view = finder.findRequiredView(source, R.id.product_cover, "field 'productCover'");
        target.productCover = finder.castView(view, R.id.product_cover, "field 'productCover'");
        view = finder.findRequiredView(source, R.id.tv_product_title, "field 'productTitleTv'");
        target.productTitleTv = finder.castView(view, R.id.tv_product_title, "field 'productTitleTv'");
        view = finder.findRequiredView(source, R.id.product_detail_item_progressbar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.product_detail_item_progressbar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tv_product_need_time, "field 'productNeedTimeTv'");
        target.productNeedTimeTv = finder.castView(view, R.id.tv_product_need_time, "field 'productNeedTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_product_left_time, "field 'productLeftTimeTv'");
        target.productLeftTimeTv = finder.castView(view, R.id.tv_product_left_time, "field 'productLeftTimeTv'");
        view = finder.findRequiredView(source, R.id.btn_remove_person_time, "field 'removePersonTimeTv'");
        // The view with the btn_remove_person_time id is stored as a TextView. The same holds for
        // the add button below.
        target.removePersonTimeTv = finder.castView(view, R.id.btn_remove_person_time, "field 'removePersonTimeTv'");
        view = finder.findRequiredView(source, R.id.btn_add_person_time, "field 'addPersonTimeTv'");
        target.addPersonTimeTv = finder.castView(view, R.id.btn_add_person_time, "field 'addPersonTimeTv'");
        view = finder.findRequiredView(source, R.id.edit_tv_buy_person_time, "field 'editTvPersonTime'");
        // The edit field is bound last. The activity reads its text as the person-time count.
        target.editTvPersonTime = finder.castView(view, R.id.edit_tv_buy_person_time, "field 'editTvPersonTime'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so none of them should be used after
        // unbind.
        target.btnActionBack = null;
        target.swipeRefreshLayout = null;
        target.allValueTv = null;
        target.okBtn = null;
        target.productCover = null;
        target.productTitleTv = null;
        target.progressBar = null;
        target.productNeedTimeTv = null;
        target.productLeftTimeTv = null;
        target.removePersonTimeTv = null;
        target.addPersonTimeTv = null;
        target.editTvPersonTime = null;
    }
}
