/*
 * Handles one page of winners for WinnerListPresenter: success passes the list to the view, error
 * shows a fetch-failure toast, and completion clears winnerRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class WinnerListCallback extends com.valrira.app.jalmerix.common.RequestCallback<List<WinnerInfoBean>> {
    final com.valrira.app.jalmerix.presenter.WinnerListPresenter presenter;
    final int pageNumber;

    WinnerListCallback(com.valrira.app.jalmerix.presenter.WinnerListPresenter presenter, int pageNumber) {
        this.presenter = presenter;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onComplete() {
        this.presenter.winnerRequest = null;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<WinnerInfoBean> winnerInfoBeans) {
        // The flag is true only for page 1, the page WinnerInitHandler loads; page 2 from
        // WinnerLoadMoreHandler gives false.
        this.presenter.view.setWinners(winnerInfoBeans, this.pageNumber == 1);
    }
}
