/*
 * Pages through share orders for one target id into a ShareOrderView. view_init loads page 1,
 * load_more loads the page named in the event, and view_destroy cancels the pending request, so
 * only one page request is kept at a time.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.account.ShareOrderRepository;
import com.valrira.app.jalmerix.callback.ShareOrderView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class ShareOrderPresenter {
  final ShareOrderView view;
  RequestHandle<List<ShareOrderBean>> pendingRequest;
  private boolean forceRefresh;
  private int targetId;

  public ShareOrderPresenter(ShareOrderView view, int targetId, boolean forceRefresh) {
    this.view = view;
    this.targetId = targetId;
    this.forceRefresh = forceRefresh;
    view.addEventListener("view_init", new ViewInitPageListener(this));
    view.addEventListener("view_destroy", new ViewDestroyCancelListener(this));
    view.addEventListener("load_more", new LoadMoreListener(this));
  }

  final void loadPage(int page) {
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    PagerBean pager = new PagerBean();
    pager.page = page;
    // The page size is fixed at 6 for every request.
    pager.perPage = 6;
    // The int id is sent as a decimal string, so 42 becomes "42", and the forceRefresh flag from
    // the constructor applies to every page.
    pendingRequest =
        new ShareOrderRepository().fetchShareOrdersByPager("" + targetId, pager, forceRefresh);
    pendingRequest.execute(CallbackWrapper.wrapCallback(view.getContext(),
        new SharePageCallback(this, page)));
  }
}
