/*
 * Shows the county list loaded for the selected city, with the view's placeholder prepended at
 * index 0 and the stored county preselected when the list holds an equal entry.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class CountyLoadCallback extends RequestCallback<List<CommonCode>> {
    CountyLoadCallback(AddressSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final AddressSelectPresenter presenter;

    @Override
    public void onComplete() {
        presenter.countyTask = null;
    }

    @Override
    public void onSuccess(List<CommonCode> value) {
        value.add(0, presenter.view.getPlaceholder());
        // indexOf compares with CommonCode's equals. A miss, including a null selectedCounty,
        // picks index 0, so the county becomes the placeholder.
        int index = value.indexOf(presenter.selectedCounty);
        if (index < 0) {
            index = 0;
        }
        presenter.view.showCounties(value, index);
        // The stored county becomes the list's own element.
        presenter.selectedCounty = value.get(index);
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), t);
    }
}
