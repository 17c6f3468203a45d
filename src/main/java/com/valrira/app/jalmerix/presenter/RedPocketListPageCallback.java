/*
 * Shows one page of red pockets for RedPocketListPresenter, or a fetch-failure toast on error, and
 * clears the presenter's redPocketRequest on completion.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class RedPocketListPageCallback extends RequestCallback<List<RedPocketBean>> {

    final RedPocketListPresenter presenter;
    final int page;

    RedPocketListPageCallback(RedPocketListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onComplete() {
        presenter.redPocketRequest = null;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<RedPocketBean> value) {
        // The flag is true only for page 1, so the view can tell the first page from later ones.
        presenter.view.setRedPocketPage(value, page == 1);
    }
}
