/*
 * Shows the province list with the view's placeholder prepended and the stored province
 * preselected. It then replaces selectedProvince with the chosen list element, which is the
 * placeholder when nothing matches.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ProvinceLoadCallback extends RequestCallback<List<CommonCode>> {
    ProvinceLoadCallback(AddressSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final AddressSelectPresenter presenter;

    @Override
    public void onComplete() {
        presenter.provinceTask = null;
    }

    @Override
    public void onSuccess(List<CommonCode> value) {
        // With the placeholder at 0, a server list of three provinces gives four rows, and a
        // seeded province equal to the third server item is found at index 3.
        value.add(0, presenter.view.getPlaceholder());
        int index = value.indexOf(presenter.selectedProvince);
        if (index < 0) {
            index = 0;
        }
        presenter.view.showProvinces(value, index);
        presenter.selectedProvince = value.get(index);
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), t);
    }
}
