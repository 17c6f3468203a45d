/*
 * Shows the red pockets fetched for an order group and, when the first one applies to the order
 * total, chains a discount request.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.Validator;

import java.util.List;

class RedPocketCallback extends RequestCallback<List<RedPocketBean>> {

    final OrderPayPresenter presenter;
    /**
     * Kept so the chained loadDiscount uses the same order group as the fetch.
     */
    final String orderGroupId;
    RedPocketCallback(OrderPayPresenter presenter, String orderGroupId) {
        this.presenter = presenter;
        this.orderGroupId = orderGroupId;
    }

    @Override
    public void onComplete() {
        presenter.redPocketCall = null;
    }

    @Override
    public void onError(Throwable e) {
        // Errors whose message Validator.parseLeadingInt reads as 809 end silently; all others
        // show a fetch-failure toast.
        int errorCode = Validator.parseLeadingInt(e.getMessage());
        if (errorCode != 809) {
            ToastUtil.showFetchFailure(presenter.view.getContext(), e);
        }
    }

    @Override
    public void onSuccess(List<RedPocketBean> data) {
        presenter.view.setRedPockets(data);
        // Only the first pocket is checked. With totalPrice 100, threshold 80 loads its discount
        // while 120 does not; a null or empty list loads none.
        if (data != null && data.size() >= 1 && data.get(0).threshold <= presenter.totalPrice) {
            presenter.loadDiscount(orderGroupId, data.get(0).id);
        }
    }
}
