/*
 * Drives a four-level address picker (province, city, county, town). The constructor seeds the
 * current selection from a shipping address and wires view events to listeners. "view_init" loads
 * provinces, and each select event stores the picked item and loads the next level's list. That
 * list's callback shows it and re-resolves the stored selection against it. The selected* fields
 * and *Task handles are shared with these package-private listeners and callbacks, which null a
 * handle when its request completes.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.callback.CommonCodeView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;
import java.util.Map;

public class AddressSelectPresenter implements EventListener {

    /**
     * The param must be non-null. A level whose code is null stays null, and each seeded level
     * also copies its name.
     */
    public AddressSelectPresenter(CommonCodeView view, ShippingAddressBean param) {
        this.view = view;
        if (param.provinceCode != null) {
            selectedProvince = new CommonCode();
            selectedProvince.code = param.provinceCode;
            selectedProvince.name = param.provinceName;
        }
        if (param.cityCode != null) {
            selectedCity = new CommonCode();
            selectedCity.code = param.cityCode;
            selectedCity.name = param.cityName;
        }
        if (param.countyCode != null) {
            selectedCounty = new CommonCode();
            selectedCounty.code = param.countyCode;
            selectedCounty.name = param.countyName;
        }
        if (param.townCode != null) {
            selectedTown = new CommonCode();
            selectedTown.code = param.townCode;
            selectedTown.name = param.townName;
        }
        view.addEventListener("view_init", new AddressInitListener(this));
        // The presenter itself handles all four select events in onEvent; confirm and destroy get
        // their own listeners.
        view.addEventListener("province_select", this);
        view.addEventListener("city_select", this);
        view.addEventListener("county_select", this);
        view.addEventListener("town_select", this);
        view.addEventListener("positive_click", new AddressConfirmListener(this, view));
        view.addEventListener("view_destroy", new AddressDestroyListener(this));
    }

    final CommonCodeView view;
    CommonCode selectedProvince, selectedCity, selectedCounty, selectedTown;
    /**
     * Each handle is non-null only while its request is running; the matching load callback resets
     * it in onComplete, and the destroy listener cancels any that remain.
     */
    RequestHandle<List<CommonCode>> provinceTask, cityTask, countyTask, townTask;

    final void loadProvinces() {
        fetchProvinces();
    }

    /**
     * Any pending province load is cancelled before the handle is replaced with the new request.
     */
    private void fetchProvinces() {
        if (provinceTask != null) {
            provinceTask.cancel();
        }
        // Provinces are requested with a null parent code; each lower level passes the code of the
        // level above. The handle is stored before execute so the destroy listener can cancel it
        // while it runs.
        AddressRepository repository = new AddressRepository();
        provinceTask = repository.loadCommonCodes(null);
        provinceTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new ProvinceLoadCallback(this)));
    }

    private void fetchCities() {
        if (cityTask != null) {
            cityTask.cancel();
        }
        // A province code of "0" skips the city request. The city column is reset to the
        // placeholder instead.
        if ("0".equals(selectedProvince.code)) {
            view.showCities(view.getPlaceholders(), 0);
        } else {
            AddressRepository repository = new AddressRepository();
            cityTask = repository.loadCommonCodes(selectedProvince.code);
            cityTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new CityLoadCallback(this)));
        }
    }

    /**
     * Same pattern as fetchCities, one level down: a city code of "0" resets the county column to
     * the placeholder instead of sending a request.
     */
    private void fetchCounties() {
        if (countyTask != null) {
            countyTask.cancel();
        }
        if ("0".equals(selectedCity.code)) {
            view.showCounties(view.getPlaceholders(), 0);
        } else {
            AddressRepository repository = new AddressRepository();
            countyTask = repository.loadCommonCodes(selectedCity.code);
            countyTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new CountyLoadCallback(this)));
        }
    }

    /**
     * A county code of "0" resets the town column to the placeholder; otherwise towns are
     * requested for that county.
     */
    private void fetchTowns() {
        if (townTask != null) {
            townTask.cancel();
        }
        if ("0".equals(selectedCounty.code)) {
            view.showTowns(view.getPlaceholders(), 0);
        } else {
            AddressRepository repository = new AddressRepository();
            townTask = repository.loadCommonCodes(selectedCounty.code);
            townTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new TownLoadCallback(this)));
        }
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        // The picked item arrives under "selectItem". Only its own level is replaced, and lower
        // selections are kept so the next list's callback can keep them if present. For example,
        // picking a new province keeps selectedCity; if that city is not in the new list,
        // CityLoadCallback resets it to entry 0, the placeholder.
        CommonCode code = (CommonCode) params.get("selectItem");
        switch (event) {
            case "province_select":
                selectedProvince = code;
                fetchCities();
                break;
            case "city_select":
                selectedCity = code;
                fetchCounties();
                break;
            case "county_select":
                selectedCounty = code;
                fetchTowns();
                break;
            case "town_select":
                // Town is the last level, so nothing further is fetched.
                selectedTown = code;
                break;
        }
    }
}
