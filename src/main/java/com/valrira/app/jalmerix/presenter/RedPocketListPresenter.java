/*
 * Presents a paged red pocket list filtered by validity. The status passed to the constructor
 * fixes isValid, and listeners for view_init, reload, loadMore and view_destroy call loadPage or
 * cancel its request. Each page is fetched with a RedStatusBean that holds the page number, a page
 * size of six and the filter.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.RedStatusBean;
import com.valrira.app.jalmerix.account.RedPocketRemoteSource;
import com.valrira.app.jalmerix.account.RedPocketServiceImpl;
import com.valrira.app.jalmerix.callback.RedPocketListView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.ui.adapter.RedBagRecycleViewAdapter;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class RedPocketListPresenter {

    /**
     * The filter is sent with every page request; it is true unless the status is TYPE_USED.
     */
    private boolean isValid = true;
    RedPocketListView view;
    RequestHandle<List<RedPocketBean>> redPocketRequest;

    public RedPocketListPresenter(RedPocketListView view, int status) {
        this.view = view;
        // TYPE_USED sends false; TYPE_AVAILABLE, TYPE_SELECTABLE and any other value leave it
        // true.
        if (status == RedBagRecycleViewAdapter.TYPE_USED) {
            isValid = false;
        } else if (status == RedBagRecycleViewAdapter.TYPE_AVAILABLE) {
            isValid = true;
        } else if (status == RedBagRecycleViewAdapter.TYPE_SELECTABLE) {
            // selectable type keeps the default
        }
        this.view.addEventListener("view_init", new RedPocketListInitListener(this));
        this.view.addEventListener("reload", new RedPocketReloadListener(this));
        this.view.addEventListener("loadMore", new RedPocketLoadMoreListener(this));
        this.view.addEventListener("view_destroy", new RedPocketListDestroyListener(this));
    }

    final void loadPage(int page) {
        if (redPocketRequest != null) {
            redPocketRequest.cancel();
        }
        RedPocketRemoteSource source = new RedPocketServiceImpl();
        RedStatusBean bean = new RedStatusBean();
        bean.page = page;
        // Every request carries the same page size; only the page number changes between calls.
        bean.perPage = 6;
        bean.isValid = isValid;
        redPocketRequest = source.fetchRedPockets(bean);
        redPocketRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new RedPocketListPageCallback(this, page)));
    }
}
