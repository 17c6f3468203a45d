/*
 * Looks up the title, time, amount, current-balance and feedback-button views of a recharge record
 * row by id and stores them in a RechargeRecordItemViewHolder; unbind clears the same five fields.
 * The holder triggers this through ButterKnife.bind only for record rows, so header and footer
 * holders never pass through bind and keep these fields null.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class RechargeRecordRecyclerViewAdapter$RechargeRecordItemViewHolder$$ViewBinder<T extends RechargeRecordRecyclerViewAdapter.RechargeRecordItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_list_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.recharge_list_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recharge_list_item_time, "field 'time'");
    target.time = finder.castView(view, R.id.recharge_list_item_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.recharge_list_item_money, "field 'money'");
    target.money = finder.castView(view, R.id.recharge_list_item_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.tv_current_coin, "field 'currentCoin'");
    target.currentCoin = finder.castView(view, R.id.tv_current_coin, "field 'currentCoin'");
    // A row layout without this button makes bind fail, even though bindRecord hides the button
    // for most record types.
    view = finder.findRequiredView(source, R.id.btn_goto_feedback, "field 'goToFeedback'");
    target.goToFeedback = finder.castView(view, R.id.btn_goto_feedback, "field 'goToFeedback'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.money = null;
    target.currentCoin = null;
    target.goToFeedback = null;
  }
}
