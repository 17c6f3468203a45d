/*
 * Shows one page of recharge log records for RechargeRecordPresenter, or a fetch-failure toast on
 * error, and clears the presenter's rechargeRequest on completion.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class RechargeRecordCallback extends RequestCallback<List<RechargeRecordBean>> {

    final RechargeRecordPresenter presenter;
    final int page;

    RechargeRecordCallback(RechargeRecordPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onComplete() {
        presenter.rechargeRequest = null;
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), throwable);
    }

    @Override
    public void onSuccess(List<RechargeRecordBean> value) {
        // The second argument is true only for page 1, which tells the view this is the first page
        // of records.
        presenter.view.setRecords(value, page == 1);
    }
}
