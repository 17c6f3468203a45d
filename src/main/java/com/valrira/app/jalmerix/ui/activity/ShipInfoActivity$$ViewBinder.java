/*
 * Connects a ShipInfoActivity to its inflated layout. bind looks up each required view by resource
 * id, casts it to the type of the matching field and stores it, then attaches a click listener to
 * the back button. unbind later clears the same fields. ShipInfoActivity calls
 * ButterKnife.bind(this) right after setContentView, so every id looked up here must exist in that
 * layout.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ShipInfoActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ShipInfoActivity> implements ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a missing id makes ButterKnife throw with the quoted
     * field description in its message instead of leaving a null field. The same view local is
     * reused for every lookup.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_ship_status, "field 'imgShipStatus'");
        target.imgShipStatus = finder.castView(view, R.id.img_ship_status, "field 'imgShipStatus'");
        view = finder.findRequiredView(source, R.id.win_record_item_product_cover, "field 'productCover'");
        target.productCover = finder.castView(view, R.id.win_record_item_product_cover, "field 'productCover'");
        view = finder.findRequiredView(source, R.id.win_record_item_product_name, "field 'productName'");
        target.productName = finder.castView(view, R.id.win_record_item_product_name, "field 'productName'");
        view = finder.findRequiredView(source, R.id.tv_ship_name, "field 'shipName'");
        target.shipName = finder.castView(view, R.id.tv_ship_name, "field 'shipName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
        target.address = finder.castView(view, R.id.tv_address, "field 'address'");
        view = finder.findRequiredView(source, R.id.list_view_ship_info, "field 'listViewShipInfo'");
        target.listViewShipInfo = finder.castView(view, R.id.list_view_ship_info, "field 'listViewShipInfo'");
        view = finder.findRequiredView(source, R.id.win_record_item_winner_number, "field 'luckyNumber'");
        target.luckyNumber = finder.castView(view, R.id.win_record_item_winner_number, "field 'luckyNumber'");
        view = finder.findRequiredView(source, R.id.btn_confirm_ship_address, "field 'btnConfirmAddress'");
        target.btnConfirmAddress = finder.castView(view, R.id.btn_confirm_ship_address, "field 'btnConfirmAddress'");
        view = finder.findRequiredView(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive'");
        target.btnConfirmReceive = finder.castView(view, R.id.btn_confirm_receive, "field 'btnConfirmReceive'");
        view = finder.findRequiredView(source, R.id.btn_change_address, "field 'changeAddresButton'");
        target.changeAddresButton = finder.castView(view, R.id.btn_change_address, "field 'changeAddresButton'");
        // The shipping-info panel is stored without castView because its field is declared as a
        // plain View.
        view = finder.findRequiredView(source, R.id.view_shipping_info, "field 'shipppingInfo'");
        target.shipppingInfo = view;
        // The back button has no field. The description names the onActionBack method, and the
        // listener receives both this binder and the target activity.
        view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        view.setOnClickListener(new ShipInfoBackClickListener(this, target));
    }

    /**
     * Only the twelve fields are nulled; the back button's click listener set in bind stays
     * attached to its view.
     */
    @Override public void unbind(T target) {
        target.imgShipStatus = null;
        target.productCover = null;
        target.productName = null;
        target.shipName = null;
        target.phone = null;
        target.address = null;
        target.listViewShipInfo = null;
        target.luckyNumber = null;
        target.btnConfirmAddress = null;
        target.btnConfirmReceive = null;
        target.changeAddresButton = null;
        target.shipppingInfo = null;
    }
}
