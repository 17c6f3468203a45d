/*
 * Delivers the promotion list to the view on success, or shows a fetch-failure toast on error.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.PromotionListItemBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class PromotionListCallback extends RequestCallback<List<PromotionListItemBean>> {

    final PromotionPresenter presenter;

    PromotionListCallback(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // loaded is set on completion whether the request succeeded or failed, and the handle is
        // cleared so PromotionDestroyListener has nothing left to cancel.
        presenter.loaded = true;
        presenter.promotionRequest = null;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<PromotionListItemBean> value) {
        presenter.view.setPromotions(value);
    }
}
