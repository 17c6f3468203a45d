/*
 * Binds the five views of a win record row to WinRecordItemViewHolder fields. Each is found with
 * findRequiredView, so a row layout lacking any of them makes binding fail with a message naming
 * the field. unbind sets all five back to null.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class WinRecordRecyclerViewAdapter$WinRecordItemViewHolder$$ViewBinder<T extends WinRecordRecyclerViewAdapter.WinRecordItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.win_record_item_product_cover, "field 'productCover'");
    // castView gives the view the field's declared type; a view of another type also fails
    // binding, with the same field name in the message.
    target.productCover = finder.castView(view, R.id.win_record_item_product_cover, "field 'productCover'");
    view = finder.findRequiredView(source, R.id.win_record_item_product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.win_record_item_product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.win_record_item_total_need_person_time, "field 'totalNeedPersonTime'");
    target.totalNeedPersonTime = finder.castView(view, R.id.win_record_item_total_need_person_time, "field 'totalNeedPersonTime'");
    view = finder.findRequiredView(source, R.id.win_record_item_times_buy, "field 'buyPersonTime'");
    target.buyPersonTime = finder.castView(view, R.id.win_record_item_times_buy, "field 'buyPersonTime'");
    view = finder.findRequiredView(source, R.id.win_record_item_winner_number, "field 'winnerNumber'");
    target.winnerNumber = finder.castView(view, R.id.win_record_item_winner_number, "field 'winnerNumber'");
  }

  /**
   * Must clear exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.productCover = null;
    target.productName = null;
    target.totalNeedPersonTime = null;
    target.buyPersonTime = null;
    target.winnerNumber = null;
  }
}
