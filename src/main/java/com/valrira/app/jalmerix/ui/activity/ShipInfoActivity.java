/*
 * Shows the delivery state of one order passed as the serialized "data" extra: the product
 * summary, the shipping address and a list of status lines whose text and button visibility follow
 * the order's status string and flags. onCreate fills the screen, wires the buttons and constructs
 * a ConfirmAddressPresenter with this view and the order, then dispatches "view_init". Interface
 * callbacks and onActivityResult later update the shared shipInfo and shippingAddress fields and
 * set okResultCode as the activity result.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.bean.OrderInfoBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.callback.ShippingAddressEditView;
import com.valrira.app.jalmerix.presenter.ConfirmAddressPresenter;
import com.valrira.app.jalmerix.ui.adapter.ShipInfoAdapter;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShipInfoActivity extends BaseActivity implements ShippingAddressEditView {


    /**
     * These codes are matched in onActivityResult. okResultCode is 1, which equals
     * Activity.RESULT_FIRST_USER rather than RESULT_OK (-1), so a child screen must set result 1
     * explicitly to be handled.
     */
    private final int addressRequestCode = 1;
    private final int receiveRequestCode = 2;
    private final int okResultCode = 1;
    @Bind(R.id.img_ship_status)
    ImageView imgShipStatus;
    @Bind(R.id.win_record_item_product_cover)
    ImageView productCover;
    @Bind(R.id.win_record_item_product_name)
    TextView productName;
    @Bind(R.id.tv_ship_name)
    TextView shipName;
    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.tv_address)
    TextView address;
    @Bind(R.id.list_view_ship_info)
    ListView listViewShipInfo;
    @Bind(R.id.win_record_item_winner_number)
    TextView luckyNumber;
    @Bind(R.id.btn_confirm_ship_address)
    Button btnConfirmAddress;
    @Bind(R.id.btn_confirm_receive)
    Button btnConfirmReceive;
    @Bind(R.id.btn_change_address)
    Button changeAddresButton;

    OrderInfoBean shipInfo;
    ShippingAddressBean shippingAddress;

    @Bind(R.id.view_shipping_info)
    View shipppingInfo;

    /**
     * Rebuilds the status lines from shipInfo.status. Null, "0" and "3" share the first branch,
     * which hides the receive button and shows or hides both address buttons by
     * merchantNotShipped. "1" and "2" add a tracking line only when both express company and
     * number are non-null, then a fixed status text. Any other status leaves the list empty, so no
     * adapter is set and the shipping panel keeps its visibility. Example: status "1", company
     * "A", number "9" gives "A:9" then the shipped text.
     */
    private void updateShipStatusView() {
        List<String> list = new ArrayList<>();
        if (shipInfo.status == null
                || "0".equals(shipInfo.status) || "3".equals(shipInfo.status)) {
            Picasso.with(getContext()).load(R.drawable.bg_prepare_product).into(imgShipStatus);
            btnConfirmReceive.setVisibility(View.GONE);
            // merchantNotShipped hides both address buttons and yields a single status line.
            // showLoading sets this flag, so a later rebuild in this branch keeps the buttons
            // hidden.
            if (shipInfo.merchantNotShipped) {
                btnConfirmAddress.setVisibility(View.GONE);
                changeAddresButton.setVisibility(View.GONE);
                list.add("商家未发货");
            } else {
                btnConfirmAddress.setVisibility(View.VISIBLE);
                changeAddresButton.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(shipInfo.status)) {
            if (shipInfo.expressCompany != null && shipInfo.expressNo != null) {
                list.add(shipInfo.expressCompany + ":" + shipInfo.expressNo);
            }
            list.add("商家已发货");
            Picasso.with(getContext()).load(R.drawable.bg_shipping).into(imgShipStatus);

            btnConfirmReceive.setVisibility(View.VISIBLE);
        } else if ("2".equals(shipInfo.status)) {
            // For status "2" the status image is hidden rather than swapped. The receive button is
            // hidden when shareOrdered is set; otherwise only its text changes and its visibility
            // is left as it was.
            imgShipStatus.setVisibility(View.GONE);
            if (shipInfo.expressCompany != null && shipInfo.expressNo != null) {
                list.add(shipInfo.expressCompany + ":" + shipInfo.expressNo);
            }
            list.add("已签收");

            if (shipInfo.shareOrdered) {
                btnConfirmReceive.setVisibility(View.GONE);
            } else {
                btnConfirmReceive.setText("去晒单");
            }
        }
        if (list.size() >= 1) {
            ShipInfoAdapter adapter = new ShipInfoAdapter(list);
            listViewShipInfo.setAdapter(adapter);
            shipppingInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The existence check runs before the new address is applied, so a passed-in address is never
     * discarded by it, and with delete true the check is skipped entirely. A non-null argument
     * always replaces the current address, while null keeps whatever survived the check. For
     * example, a null "data" extra from the address screen only re-validates the current
     * selection.
     */
    @Override
    public void setAddress(ShippingAddressBean address, boolean delete) {
        // Forget the current address if it is no longer among the saved addresses
        if (!delete && shippingAddress != null) {
            AddressRepository repository = new AddressRepository();
            List<ShippingAddressBean> addresses = repository.getAddresses();
            boolean exists = false;
            for (ShippingAddressBean shippingAddressBean : addresses) {
                if (shippingAddressBean.addressId.equals(shippingAddress.addressId)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                shippingAddress = null;
            }
        }
        if (address != null) {
            shippingAddress = address;
        }
        if (shippingAddress == null) {
            this.address.setVisibility(View.GONE);
            this.shipName.setVisibility(View.GONE);
            this.phone.setVisibility(View.GONE);
        } else {
            this.address.setVisibility(View.VISIBLE);
            this.shipName.setVisibility(View.VISIBLE);
            this.phone.setVisibility(View.VISIBLE);
            shipName.setText("收货人：" + shippingAddress.name);
            phone.setText(shippingAddress.phone);
            this.address.setText("收货地址：" + shippingAddress.getFullDetailAddress());
        }
    }

    public void showProduct(OrderInfoBean shipInfo) {
        HashMap<String, Integer> size = new HashMap<>();
        size.put("heigth", 80);
        size.put("width", 80);
        ImageLoader.loadImage(productCover, 6, size, shipInfo.imageUrl);
        productName.setText(shipInfo.productName);
        // Concatenation turns winnerNumber into a String whatever its type, so the CharSequence
        // overload of setText is used.
        luckyNumber.setText(shipInfo.winnerNumber + "");
    }

    /**
     * Hides both address buttons, shows one fixed status line and sets merchantNotShipped, so a
     * later updateShipStatusView in its first branch keeps the buttons hidden. setResult lets the
     * caller see okResultCode when this screen finishes.
     */
    @Override
    public void showLoading() {
        List<String> list = new ArrayList<>();

        btnConfirmAddress.setVisibility(View.GONE);
        changeAddresButton.setVisibility(View.GONE);
        list.add("商家未发货");
        shipInfo.merchantNotShipped = true;

        if (list.size() >= 1) {
            ShipInfoAdapter adapter = new ShipInfoAdapter(list);
            listViewShipInfo.setAdapter(adapter);
            shipppingInfo.setVisibility(View.VISIBLE);
        }

        setResult(okResultCode);

    }

    /**
     * Puts the screen into the same state as the "2" branch of updateShipStatusView, except that
     * shareOrdered is not consulted. It also stores status "2" in shipInfo so a later rebuild
     * stays consistent.
     */
    @Override
    public void saveAddress() {
        List<String> list = new ArrayList<>();
        imgShipStatus.setVisibility(View.GONE);
        if (shipInfo.expressCompany != null && shipInfo.expressNo != null) {
            list.add(shipInfo.expressCompany + ":" + shipInfo.expressNo);
        }
        list.add("已签收");
        btnConfirmReceive.setText("去晒单");
        shipInfo.status = "2";

        if (list.size() >= 1) {
            ShipInfoAdapter adapter = new ShipInfoAdapter(list);
            listViewShipInfo.setAdapter(adapter);
            shipppingInfo.setVisibility(View.VISIBLE);
        }

        setResult(okResultCode);
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShippingAddressSettingActivity in choose mode finishes with result 1 and the selected
        // address under "data", which matches this branch.
        if (requestCode == addressRequestCode && resultCode == okResultCode) {
            ShippingAddressBean address = (ShippingAddressBean) data.getSerializableExtra("data");
            setAddress(address, false);
        } else if (requestCode == receiveRequestCode && resultCode == okResultCode) {
            setResult(okResultCode);
            btnConfirmReceive.setVisibility(View.GONE);

        }
    }

    /**
     * Order matters here. Views must be bound before showProduct and updateShipStatusView touch
     * them, and shipInfo must be read from the intent before either runs. The presenter is created
     * after the listeners are set and is not kept in a field, and "view_init" is dispatched last,
     * once the screen is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ship_info_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        shipInfo = (OrderInfoBean) intent.getSerializableExtra("data");
        showProduct(shipInfo);
        updateShipStatusView();

        changeAddresButton.setOnClickListener(new ShipInfoChooseAddressClickListener(this));
        btnConfirmAddress.setOnClickListener(new ShipInfoConfirmAddressClickListener(this));
        btnConfirmReceive.setOnClickListener(new ShipInfoConfirmReceiptClickListener(this));

        new ConfirmAddressPresenter(this, shipInfo);

        getEventDispatcher().dispatch("view_init");
    }
}
