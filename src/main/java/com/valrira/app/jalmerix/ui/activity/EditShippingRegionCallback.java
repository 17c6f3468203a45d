/*
 * Receives the district picker's result event and closes the dialog. It copies the chosen
 * province, city, county and optional town codes and names into the activity's address object,
 * sets hasAddress to true, and shows the combined district text from getFullDistrict.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class EditShippingRegionCallback implements EventListener {
    final EditShippingAddressActivity activity;

    EditShippingRegionCallback(EditShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String message, Map<String, Object> data) {
        activity.districtDialog.cancel();
        activity.hasAddress = true;
        // The data map must hold CommonCode values under these four keys. Province, city and
        // county are dereferenced directly, so they must be present.
        CommonCode selectProvince = (CommonCode) data.get("selectProvince");
        CommonCode selectCity = (CommonCode) data.get("selectCity");
        CommonCode selectCounty = (CommonCode) data.get("selectCounty");
        CommonCode selectTown = (CommonCode) data.get("selectTown");
        activity.address.provinceCode = selectProvince.code;
        activity.address.provinceName = selectProvince.name;
        activity.address.cityCode = selectCity.code;
        activity.address.cityName = selectCity.name;
        activity.address.countyCode = selectCounty.code;
        activity.address.countyName = selectCounty.name;
        // A missing town, or one with code "0", clears both town fields so an earlier town choice
        // does not linger. For example, picking a county without towns after one that had a town
        // nulls townCode and townName.
        if (selectTown == null || selectTown.code.equals("0")) {
            activity.address.townCode = null;
            activity.address.townName = null;
        } else {
            activity.address.townCode = selectTown.code;
            activity.address.townName = selectTown.name;
        }
        activity.addressItemDistrictTv.setText(activity.address.getFullDistrict());
    }
}
