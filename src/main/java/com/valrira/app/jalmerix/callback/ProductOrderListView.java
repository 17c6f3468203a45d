/*
 * View contract that receives product-order lists with an append flag, and a separate loading
 * flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ProductOrderBean;

import java.util.List;

public interface ProductOrderListView extends BaseView {
    void setOrders(List<ProductOrderBean> views, boolean append);

    void setLoading(boolean status);
}
