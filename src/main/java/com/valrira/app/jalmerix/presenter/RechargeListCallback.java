/*
 * Handles one page of recharge records for RechargeListPresenter: it shows the records or a
 * fetch-failure toast, and completion clears the handle.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class RechargeListCallback extends RequestCallback<List<RechargeRecordBean>> {

    final RechargeListPresenter presenter;
    final int page;

    RechargeListCallback(RechargeListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onComplete() {
        // loadPage cleared hasMore; restoring it here lets refreshIfNeeded turn the loading state
        // off.
        presenter.hasMore = true;
        presenter.rechargeRequest = null;
        presenter.refreshIfNeeded();
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), throwable);
    }

    @Override
    public void onSuccess(List<RechargeRecordBean> value) {
        // Only a non-empty first page sets the balance, taken from its first record's coin.
        if (page == 1 && value.size() > 0) {
            presenter.view.setBalance(value.get(0).coin);
        }
        presenter.view.setRecords(value, page == 1);
    }
}
