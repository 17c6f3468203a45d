/*
 * Binds the views of PayOrderActivity's layout into the activity's package-private fields. bind
 * looks up each view in source by resource id and casts it wherever the field is narrower than
 * View. It also gives the back button a click listener that holds this binder and the target.
 * unbind nulls the fields that bind filled, so bind has to run before the activity reads its
 * views, and unbind releases them once the screen is gone.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;

@SuppressWarnings("all")
public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ViewBinder<T> {
  /**
   * Each lookup is a required one, so a layout that lacks any of these ids makes binding fail. The
   * quoted description names the field or method, so the failure says which binding broke.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description passed to castView matches the one given to findRequiredView, so a view of
    // the wrong class is reported against the same field.
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'priceTotalTv'");
    target.priceTotalTv = (TextView) finder.castView(view, R.id.tv_price_total, "field 'priceTotalTv'");
    view = finder.findRequiredView(source, R.id.tv_batch_no, "field 'batchNoTv'");
    target.batchNoTv = (TextView) finder.castView(view, R.id.tv_batch_no, "field 'batchNoTv'");
    view = finder.findRequiredView(source, R.id.tv_product_title, "field 'productTitleTv'");
    target.productTitleTv = (TextView) finder.castView(view, R.id.tv_product_title, "field 'productTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_buy_person_time, "field 'personTimeTv'");
    target.personTimeTv = (TextView) finder.castView(view, R.id.tv_buy_person_time, "field 'personTimeTv'");
    // Fields declared as plain View take the found view directly, with no castView step.
    view = finder.findRequiredView(source, R.id.item_pay_coin, "field 'payCoinItem'");
    target.payCoinItem = view;
    view = finder.findRequiredView(source, R.id.item_pay_alipay, "field 'payAlipayItem'");
    target.payAlipayItem = view;
    view = finder.findRequiredView(source, R.id.item_pay_wechat, "field 'payWechatItem'");
    target.payWechatItem = view;
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'payBtn'");
    target.payBtn = (Button) finder.castView(view, R.id.btn_pay, "field 'payBtn'");
    view = finder.findRequiredView(source, R.id.icon_pay_alipay, "field 'payAlipayIcon'");
    target.payAlipayIcon = (MyCheckBox) finder.castView(view, R.id.icon_pay_alipay, "field 'payAlipayIcon'");
    view = finder.findRequiredView(source, R.id.icon_pay_wechat, "field 'payWechatIcon'");
    target.payWechatIcon = (MyCheckBox) finder.castView(view, R.id.icon_pay_wechat, "field 'payWechatIcon'");
    view = finder.findRequiredView(source, R.id.icon_pay_coin, "field 'payCoinIcon'");
    target.payCoinIcon = (MyCheckBox) finder.castView(view, R.id.icon_pay_coin, "field 'payCoinIcon'");
    view = finder.findRequiredView(source, R.id.tv_available_coin, "field 'availableCoinTv'");
    target.availableCoinTv = (TextView) finder.castView(view, R.id.tv_available_coin, "field 'availableCoinTv'");
    view = finder.findRequiredView(source, R.id.view_product_info, "field 'productInfoView'");
    target.productInfoView = view;
    view = finder.findRequiredView(source, R.id.view_divider_alipay, "field 'dividerAlipayView'");
    target.dividerAlipayView = view;
    view = finder.findRequiredView(source, R.id.view_divider_wechat, "field 'dividerWechatView'");
    target.dividerWechatView = view;
    view = finder.findRequiredView(source, R.id.tv_available_red_bag, "field 'availabeRedBagNumTv'");
    target.availabeRedBagNumTv = (TextView) finder.castView(view, R.id.tv_available_red_bag, "field 'availabeRedBagNumTv'");
    view = finder.findRequiredView(source, R.id.view_red_bag, "field 'redBagView'");
    target.redBagView = (FrameLayout) finder.castView(view, R.id.view_red_bag, "field 'redBagView'");
    view = finder.findRequiredView(source, R.id.tv_discount_value, "field 'discountValueTv'");
    target.discountValueTv = (TextView) finder.castView(view, R.id.tv_discount_value, "field 'discountValueTv'");
    view = finder.findRequiredView(source, R.id.tv_due, "field 'dueTv'");
    target.dueTv = (TextView) finder.castView(view, R.id.tv_due, "field 'dueTv'");
    // The back button gets no field of its own: only its click listener is set, and that listener
    // wraps this binder and the target. Because unbind clears fields only, this listener stays on
    // the view.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(
      new PayOrderBackClickListener(this, target)
    );
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, and leaves all listeners in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.priceTotalTv = null;
    target.batchNoTv = null;
    target.productTitleTv = null;
    target.personTimeTv = null;
    target.payCoinItem = null;
    target.payAlipayItem = null;
    target.payWechatItem = null;
    target.payBtn = null;
    target.payAlipayIcon = null;
    target.payWechatIcon = null;
    target.payCoinIcon = null;
    target.availableCoinTv = null;
    target.productInfoView = null;
    target.dividerAlipayView = null;
    target.dividerWechatView = null;
    target.availabeRedBagNumTv = null;
    target.redBagView = null;
    target.discountValueTv = null;
    target.dueTv = null;
  }
}
