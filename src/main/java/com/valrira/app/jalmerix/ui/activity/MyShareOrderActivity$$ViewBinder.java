/*
 * Binds MyShareOrderActivity's share-order list from the source and connects the back button to
 * the activity's onActionBack method; unbind clears only the list field.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrira.app.jalmerix.R;

public class MyShareOrderActivity$$ViewBinder<T extends MyShareOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rcvShareOrderList = finder.castView(finder.findRequiredView(source, R.id.rcv_share_order_list, "field 'rcvShareOrderList'"), R.id.rcv_share_order_list, "field 'rcvShareOrderList'");
    ((View) finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'")).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a click that arrives before its reset has run after the
      // last one, so a double tap calls onActionBack once.
      @Override public void doClick(View view) {
        target.onActionBack();
      }
    });
  }

  /**
   * The back button has no field, so nothing is cleared for it here.
   */
  @Override public void unbind(T target) {
    target.rcvShareOrderList = null;
  }
}
