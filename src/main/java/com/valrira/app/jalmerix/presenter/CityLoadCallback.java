/*
 * Receives the city list for the selected province, prepends the view's placeholder, and shows the
 * list with the current city preselected.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class CityLoadCallback extends RequestCallback<List<CommonCode>> {
    CityLoadCallback(AddressSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final AddressSelectPresenter presenter;

    @Override
    public void onComplete() {
        presenter.cityTask = null;
    }

    @Override
    public void onSuccess(List<CommonCode> value) {
        int index;
        // Inserting at 0 shifts each server item up by one and needs a mutable list. For [A, B]
        // with selectedCity equal to B, the list becomes [placeholder, A, B] and index is 2; no
        // match gives 0, the placeholder.
        value.add(0, presenter.view.getPlaceholder());
        index = value.indexOf(presenter.selectedCity);
        if (index < 0) {
            index = 0;
        }
        presenter.view.showCities(value, index);
        // The selection is replaced by the list's own element, so later matching and the confirm
        // map use the loaded object.
        presenter.selectedCity = value.get(index);
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), t);
    }
}
