/*
 * Dialog with four chained region spinners (province, city, county, town) for choosing an address.
 * The constructor inflates and binds the layout, gives each spinner a one-item placeholder adapter
 * with this dialog as its selection listener, then creates an AddressSelectPresenter with this
 * view and the starting address. The CommonCodeView methods give the spinners new data and
 * selections, and setParams forwards maps to the listener set with setSelectionListener. Analytics
 * events go through the StatsDialog dispatcher: one on creation, then one for each user selection
 * after a spinner's first callback.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.callback.CommonCodeView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.presenter.AddressSelectPresenter;
import com.valrira.app.jalmerix.ui.adapter.BaseListAdapter;
import com.valrira.app.jalmerix.ui.adapter.CommonCodeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DivisionSelectDialog extends StatsDialog implements AdapterView.OnItemSelectedListener, CommonCodeView {

    @Bind(R.id.btn_positive)
    View btnPositive;
    @Bind(R.id.btn_negative)
    View btnNegative;
    @Bind(R.id.sp_province)
    Spinner spProvince;
    @Bind(R.id.sp_city)
    Spinner spCity;
    @Bind(R.id.sp_county)
    Spinner spCounty;
    @Bind(R.id.sp_town)
    Spinner spTown;

    private EventListener selectionListener;
    //统计用：跳过各级首次的默认选中，之后才记录用户的选择
    private boolean provinceFirstSelect = true;
    private boolean cityFirstSelect = true;
    private boolean countyFirstSelect = true;
    private boolean townFirstSelect = true;

    public DivisionSelectDialog(Context context, ShippingAddressBean address) {
        // Theme 0 lets Dialog fall back to the default dialog theme.
        this(context, 0, address);
    }

    public DivisionSelectDialog(Context context, int themeResId, ShippingAddressBean address) {
        super(context, themeResId);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutInflater.from(context).inflate(R.layout.address_selector_dialog_component, null, false));
        // Binding needs the inflated content, so it follows setContentView.
        ButterKnife.bind(this);
        // Each spinner starts with one placeholder entry from getPlaceholders(), so none is empty before
        // the presenter supplies data.
        spProvince.setAdapter(new CommonCodeAdapter(getPlaceholders()));
        spCity.setAdapter(new CommonCodeAdapter(getPlaceholders()));
        spCounty.setAdapter(new CommonCodeAdapter(getPlaceholders()));
        spTown.setAdapter(new CommonCodeAdapter(getPlaceholders()));
        spProvince.setOnItemSelectedListener(this);
        spCity.setOnItemSelectedListener(this);
        spCounty.setOnItemSelectedListener(this);
        spTown.setOnItemSelectedListener(this);
        // The positive button gets its listener here; the negative one has none until
        // setNegativeListener is called.
        btnPositive.setOnClickListener(new DivisionPositiveClickListener(this));
        // The presenter is created after the adapters and listeners are in place, and the new
        // object is not stored in this dialog.
        new AddressSelectPresenter(this, address);
        //start statistics
        getEventDispatcher().dispatch("view_init");
    }

    public void setNegativeListener(View.OnClickListener listener) {
        btnNegative.setOnClickListener(listener);
    }

    public void setSelectionListener(EventListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void showProvinces(List<CommonCode> list, int selectPosition) {
        // When the spinner already has a list adapter, only its data is replaced and the adapter
        // instance is kept; otherwise a new adapter is installed.
        if (spProvince.getAdapter() instanceof BaseListAdapter) {
            ((CommonCodeAdapter) spProvince.getAdapter()).setData(list);
        } else {
            CommonCodeAdapter adapter = new CommonCodeAdapter(list);
            spProvince.setAdapter(adapter);
        }
        // false means no animation when jumping to selectPosition.
        spProvince.setSelection(selectPosition, false);
    }

    @Override
    public void setParams(Map<String, Object> map) {
        // Without a listener the map is dropped; the listener always receives null as its first
        // argument.
        if (selectionListener != null) {
            selectionListener.onEvent(null, map);
        }
    }

    @Override
    public CommonCode getPlaceholder() {
        // Code "0" marks the placeholder entry, which is labelled with the prompt text.
        CommonCode code = new CommonCode();
        code.code = "0";
        code.name = "请选择";
        return code;
    }

    @Override
    public void showCities(List<CommonCode> codes, int selectPosition) {
        // Same reuse-or-replace pattern as showProvinces, applied to the city spinner.
        if (spCity.getAdapter() instanceof BaseListAdapter) {
            ((CommonCodeAdapter) spCity.getAdapter()).setData(codes);
        } else {
            CommonCodeAdapter adapter = new CommonCodeAdapter(codes);
            spCity.setAdapter(adapter);
        }
        spCity.setSelection(selectPosition, false);
    }

    @Override
    public List<CommonCode> getPlaceholders() {
        // Builds a fresh list on each call, so each spinner's adapter gets its own list and
        // placeholder object.
        List<CommonCode> codes = new ArrayList<>(1);
        codes.add(getPlaceholder());
        return codes;
    }

    @Override
    public void showCounties(List<CommonCode> codes, int selectPosition) {
        if (spCounty.getAdapter() instanceof BaseListAdapter) {
            ((CommonCodeAdapter) spCounty.getAdapter()).setData(codes);
        } else {
            CommonCodeAdapter adapter = new CommonCodeAdapter(codes);
            spCounty.setAdapter(adapter);
        }
        spCounty.setSelection(selectPosition, false);

    }

    @Override
    public void showTowns(List<CommonCode> codes, int selectPosition) {
        if (spTown.getAdapter() instanceof BaseListAdapter) {
            ((CommonCodeAdapter) spTown.getAdapter()).setData(codes);
        } else {
            CommonCodeAdapter adapter = new CommonCodeAdapter(codes);
            spTown.setAdapter(adapter);
        }
        spTown.setSelection(selectPosition, false);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A new map is made for each callback and filled only when an event is dispatched; the
        // item is read from the spinner rather than from position i.
        Map<String, Object> map = new HashMap<>(1);
        switch (adapterView.getId()) {
            case R.id.sp_province: {
                // The first callback for each spinner only clears its flag; each later one
                // dispatches that spinner's select event with the chosen item.
                if (provinceFirstSelect) {
                    provinceFirstSelect = false;
                } else {
                    map.put("selectItem", spProvince.getSelectedItem());
                    //statistics
                    getEventDispatcher().dispatch("province_select", map);
                }

            }
            break;
            case R.id.sp_city: {
                if (cityFirstSelect) {
                    cityFirstSelect = false;
                } else {
                    map.put("selectItem", spCity.getSelectedItem());
                    //statistics
                    getEventDispatcher().dispatch("city_select", map);
                }
            }
            break;
            case R.id.sp_county: {
                if (countyFirstSelect) {
                    countyFirstSelect = false;
                } else {
                    map.put("selectItem", spCounty.getSelectedItem());
                    //statistics
                    getEventDispatcher().dispatch("county_select", map);
                }
            }
            break;
            case R.id.sp_town: {
                if (townFirstSelect) {
                    townFirstSelect = false;
                } else {
                    map.put("selectItem", spTown.getSelectedItem());
                    //statistics
                    getEventDispatcher().dispatch("town_select", map);
                }
            }
            break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Only prints to standard output; nothing is dispatched.
        System.out.println("unselected");
    }

}
