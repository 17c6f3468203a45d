/*
 * Loads notification items for a FilterView and hides its loading indicator when the load ends.
 * Listeners registered in the constructor call loadItems on view_init and reload, and cancel the
 * request on view_destroy. ItemListCallback resets needsLoad and itemsRequest and then calls
 * finishFirstLoad.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.model.NotificationItem;
import com.valrira.app.jalmerix.account.EmptyItemListSource;
import com.valrira.app.jalmerix.callback.FilterView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class ItemListPresenter {
  /**
   * False while an item request runs; ItemListCallback.onComplete resets it before calling
   * finishFirstLoad.
   */
  boolean needsLoad = true;
  FilterView view;
  RequestHandle<List<NotificationItem>> itemsRequest;

  public ItemListPresenter(FilterView view) {
    this.view = view;
    view.addEventListener("view_init", new ItemInitListener(this));
    view.addEventListener("view_destroy", new ItemDestroyListener(this));
    view.addEventListener("reload", new ItemReloadListener(this));
  }

  final void loadItems() {
    if (itemsRequest != null) {
      itemsRequest.cancel();
    }
    needsLoad = false;
    itemsRequest = new EmptyItemListSource().fetchItems();
    // If fetchItems returns null, no callback runs, so this call never clears the loading
    // indicator.
    if (itemsRequest != null) {
      itemsRequest.execute(
          CallbackWrapper.wrapCallback(view.getContext(), new ItemListCallback(this)));
    }
  }

  final void finishFirstLoad() {
    if (needsLoad) {
      view.setLoading(false);
    }
  }
}
