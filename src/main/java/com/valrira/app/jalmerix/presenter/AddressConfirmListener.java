/*
 * Handles the address picker's confirm click. It checks that the city and county selections are
 * real entries, then hands the selected province, city, county and optional town back to the view
 * as a parameter map.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.valrira.app.jalmerix.callback.CommonCodeView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

class AddressConfirmListener implements EventListener {
    AddressConfirmListener(AddressSelectPresenter presenter, CommonCodeView view) {
        this.presenter = presenter;
        this.view = view;
    }

    final AddressSelectPresenter presenter;
    final CommonCodeView view;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        // A null selection, or one whose code is "0", blocks confirmation: a toast is shown and
        // the view receives nothing.
        if ((presenter.selectedCounty == null) || presenter.selectedCounty.code.equals("0") ||
                (presenter.selectedCity == null) || presenter.selectedCity.code.equals("0") ||
                (presenter.selectedCounty == null) || presenter.selectedCounty.code.equals("0")) {
            ToastUtil.showToast(view.getContext(), "区域信息需精确到地区", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, Object> param = new HashMap<>(4);
        param.put("selectProvince", presenter.selectedProvince);
        param.put("selectCity", presenter.selectedCity);
        param.put("selectCounty", presenter.selectedCounty);
        // The town is optional and is added only when it is set and its code is not "0", so the
        // map holds three or four entries.
        if ((presenter.selectedTown != null) && !presenter.selectedTown.code.equals("0")) {
            param.put("selectTown", presenter.selectedTown);
        }
        view.setParams(param);
    }
}
