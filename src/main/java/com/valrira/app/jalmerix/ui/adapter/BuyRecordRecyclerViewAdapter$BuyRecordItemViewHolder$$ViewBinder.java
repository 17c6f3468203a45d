/*
 * Binds BuyRecordItemViewHolder's fields to the views inside one record row, and clears them
 * again. bind looks up each required id in source through the ButterKnife finder and casts the
 * view to the field's type; the finder fails with the quoted field description if a view is
 * missing. unbind nulls the same eleven fields. The holder constructor's ButterKnife.bind call
 * reaches this class only for record rows, because footer holders skip binding.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class BuyRecordRecyclerViewAdapter$BuyRecordItemViewHolder$$ViewBinder<T extends BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The string argument is used only in the failure message, to name the holder field whose view
    // was not found.
    view = finder.findRequiredView(source, R.id.buy_record_item_product_cover, "field 'productCover'");
    target.productCover = finder.castView(view, R.id.buy_record_item_product_cover, "field 'productCover'");
    view = finder.findRequiredView(source, R.id.buy_record_item_product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.buy_record_item_product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.buy_record_item_total_need_person_time, "field 'totalNeedPersonTime'");
    target.totalNeedPersonTime = finder.castView(view, R.id.buy_record_item_total_need_person_time, "field 'totalNeedPersonTime'");
    view = finder.findRequiredView(source, R.id.buy_record_item_buy_person_time, "field 'buyPersonTime'");
    target.buyPersonTime = finder.castView(view, R.id.buy_record_item_buy_person_time, "field 'buyPersonTime'");
    view = finder.findRequiredView(source, R.id.buy_record_item_winner_nickname, "field 'winnerNickname'");
    target.winnerNickname = finder.castView(view, R.id.buy_record_item_winner_nickname, "field 'winnerNickname'");
    view = finder.findRequiredView(source, R.id.buy_record_item_winner_id, "field 'winnerId'");
    target.winnerId = finder.castView(view, R.id.buy_record_item_winner_id, "field 'winnerId'");
    view = finder.findRequiredView(source, R.id.buy_record_item_winner_number, "field 'winnerNumber'");
    target.winnerNumber = finder.castView(view, R.id.buy_record_item_winner_number, "field 'winnerNumber'");
    view = finder.findRequiredView(source, R.id.tv_checkout_my_num, "field 'checkOutMyNum'");
    target.checkOutMyNum = finder.castView(view, R.id.tv_checkout_my_num, "field 'checkOutMyNum'");
    // winnerInfoPanel is declared as a plain View, so the found view is stored without a castView
    // call.
    view = finder.findRequiredView(source, R.id.buy_record_item_winner_info_panel, "field 'winnerInfoPanel'");
    target.winnerInfoPanel = view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_ongoing, "field 'orderDetailOngoingTv'");
    target.orderDetailOngoingTv = finder.castView(view, R.id.tv_order_detail_ongoing, "field 'orderDetailOngoingTv'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_finished, "field 'orderDetailFinishedTv'");
    target.orderDetailFinishedTv = finder.castView(view, R.id.tv_order_detail_finished, "field 'orderDetailFinishedTv'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder drops every reference to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.productCover = null;
    target.productName = null;
    target.totalNeedPersonTime = null;
    target.buyPersonTime = null;
    target.winnerNickname = null;
    target.winnerId = null;
    target.winnerNumber = null;
    target.checkOutMyNum = null;
    target.winnerInfoPanel = null;
    target.orderDetailOngoingTv = null;
    target.orderDetailFinishedTv = null;
  }
}
