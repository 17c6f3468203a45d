/*
 * Validates and saves a shipping address taken from the event's shippingAddress parameter. It
 * stamps the stored user's id on the address, then checks the name, phone, region codes and detail
 * length, stopping at the first failed check. If all checks pass, it picks update or add from the
 * presenter's userId, shows a loading dialog and runs the request with SubmitAddressCallback.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.account.AddressService;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.callback.StatusOnlyView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.Validator;

import java.util.Map;

class SubmitAddressHandler implements EventListener {
    final ProfileSessionPresenter state;
    final StatusOnlyView view;

    SubmitAddressHandler(ProfileSessionPresenter state, StatusOnlyView view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        ShippingAddressBean address =
                (ShippingAddressBean) eventParams.get("shippingAddress");
        // Requires a logged-in user, because getPersistentUser() is dereferenced directly.
        address.userId = new UserRepository().getPersistentUser().userId;

        // Each failed check returns before any request or dialog is created, so nothing is sent
        // for an invalid address.
        if (!Validator.checkLength(address.name, 1, 12)) {
            ToastUtil.showToast(view.getContext(), "收货人姓名不能为空", Toast.LENGTH_SHORT);
            return;
        }

        if (!Validator.checkPhoneNumber(view.getContext(), address.phone)) {
            return;
        }

        if (!Validator.allNotEmpty(new String[]{address.provinceCode,
                address.cityCode, address.countyCode})) {
            ToastUtil.showToast(view.getContext(), "地区信息需精确到区/县", Toast.LENGTH_SHORT);
            return;
        }

        // The detail bounds passed to checkLength are 3 and 60 * 2, which is 120.
        if (!Validator.checkLength(address.detailAddress, 3, 60 * 2)) {
            ToastUtil.showToast(view.getContext(), "收货地址为3~60个长度的字符", Toast.LENGTH_SHORT);
            return;
        }

        AddressService service = new AddressRepository();

        // A non-negative state.userId selects updateAddress with that id (0 also updates), and a
        // negative value adds a new address.
        if (state.userId >= 0) {
            state.loadingTask = service.updateAddress(address, state.userId);
        } else {
            state.loadingTask = service.addAddress(address);
        }

        // The dialog must exist before execute, because SubmitAddressCallback.onComplete cancels
        // it.
        state.dialog = new LoadingDialog(view.getContext());
        state.dialog.setMessage("正在上传");
        state.dialog.show();
        state.loadingTask.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new SubmitAddressCallback(this)));
    }
}
