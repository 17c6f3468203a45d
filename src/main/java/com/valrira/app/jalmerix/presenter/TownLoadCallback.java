/*
 * Shows the town list for the selected county with the placeholder at index 0, preselecting the
 * stored town when an equal entry exists. Otherwise the town becomes the placeholder;
 * AddressConfirmListener leaves a town out when its code is "0".
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class TownLoadCallback extends RequestCallback<List<CommonCode>> {
    TownLoadCallback(AddressSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final AddressSelectPresenter presenter;

    @Override
    public void onComplete() {
        presenter.townTask = null;
    }

    @Override
    public void onSuccess(List<CommonCode> value) {
        value.add(0, presenter.view.getPlaceholder());
        int index = value.indexOf(presenter.selectedTown);
        if (index < 0) {
            index = 0;
        }
        presenter.view.showTowns(value, index);
        presenter.selectedTown = value.get(index);
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), t);
    }
}
