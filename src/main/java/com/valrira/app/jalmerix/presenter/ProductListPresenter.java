/*
 * Connects a MarkerView's view_init and reload events to refresh, and its view_destroy event to
 * cancelling listCall.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.common.CommonCall;
import com.valrira.app.jalmerix.bean.PointProduct;
import com.valrira.app.jalmerix.callback.MarkerView;

import java.util.List;

public class ProductListPresenter {

    private MarkerView view;
    /**
     * ListDestroyListener cancels this request when it is not null.
     */
    CommonCall<List<PointProduct>> listCall;

    public ProductListPresenter(MarkerView view) {
        this.view = view;
        this.view.addEventListener("view_init", new ListInitListener(this));
        this.view.addEventListener("view_destroy", new ListDestroyListener(this));
        this.view.addEventListener("reload", new ListReloadListener(this));
    }

    final void refresh() {
    }
}
