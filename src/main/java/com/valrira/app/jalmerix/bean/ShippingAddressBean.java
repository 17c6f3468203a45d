/*
 * ActiveAndroid row in T_ShippingAddress that converts to and from the API AddressBean and builds
 * display strings from the region names. The AddressBean constructor and export map only the id,
 * user, contact, region codes, detail and default flag, so the four region name fields stay null
 * after that constructor until something else sets them.
 */
package com.valrira.app.jalmerix.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.jalmerix.api.bean.AddressBean;

import java.io.Serializable;

/**
 * 收货地址
 */
@Table(name = "T_ShippingAddress")
public class ShippingAddressBean extends Model implements Serializable {

    @Column
    public String addressId;

    @Column
    public Integer userId;

    @Column
    public String name;

    @Column
    public String phone;

    @Column
    public String provinceCode;
    @Column
    public String provinceName;

    @Column
    public String cityCode;
    @Column
    public String cityName;

    @Column
    public String countyCode;
    @Column
    public String countyName;

    @Column
    public String townCode;
    @Column
    public String townName;

    @Column
    public String detailAddress;

    @Column
    public boolean isDefault;

    /**
     * ActiveAndroid builds rows loaded from the table through this no-argument constructor.
     */
    public ShippingAddressBean() {

    }

    public ShippingAddressBean(AddressBean addressBean) {
        addressId = addressBean.id;
        userId = addressBean.userId;
        name = addressBean.consignee;
        phone = addressBean.phone;
        provinceCode = addressBean.province;
        cityCode = addressBean.city;
        countyCode = addressBean.county;
        townCode = addressBean.town;
        detailAddress = addressBean.addressDetail;
        // Only the exact string "Y" counts as default; "N", null or any other value gives false.
        isDefault = "Y".equals(addressBean.defaultFlag);
    }

    public AddressBean export() {
        AddressBean addressBean = new AddressBean();
        addressBean.id = addressId;
        addressBean.userId = userId;
        addressBean.consignee = name;
        addressBean.phone = phone;
        addressBean.province = provinceCode;
        addressBean.city = cityCode;
        addressBean.county = countyCode;
        addressBean.town = townCode;
        addressBean.addressDetail = detailAddress;
        // Writes back "Y" or "N" only, so a null or unknown flag that came in returns as "N".
        addressBean.defaultFlag = isDefault ? "Y" : "N";
        return addressBean;
    }

    public String getFullDetailAddress() {
        // String.format prints a null detailAddress as the text null, and an empty district leaves
        // a single leading space before the detail.
        return String.format("%s %s", getFullDistrict(), detailAddress);
    }

    /**
     * Joins the non-null, non-empty names with single spaces: province "P", empty city and county
     * "C" give "P C", but a missing province with city "X" gives " X" with a leading space.
     */
    public String getFullDistrict() {
        StringBuilder sb = new StringBuilder();
        if (provinceName != null && !provinceName.isEmpty()) {
            sb.append(provinceName);
        }

        if (cityName != null && !cityName.isEmpty()) {
            sb.append(" ").append(cityName);
        }

        if (countyName != null && !countyName.isEmpty()) {
            sb.append(" ").append(countyName);
        }

        if (townName != null && !townName.isEmpty()) {
            sb.append(" ").append(townName);
        }

        return sb.toString();
    }

}
