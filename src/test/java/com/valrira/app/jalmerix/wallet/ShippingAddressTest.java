/*
 * Tests the shipping-address screens against a stubbed backend, with a user signed in before each
 * test. Addresses are either entered through the edit screen, whose region picker is a dialog of
 * four spinners, or added straight through the repository and waited on until the local count
 * grows. List rows are reached through the RecyclerView's view holders. Results from the edit
 * screen are handed back with receiveResult so the list reloads. Sync tests clear the local table
 * and run SyncShippingAddressService to rebuild it from the server.
 */
package com.valrira.app.jalmerix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.activeandroid.query.Delete;
import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.service.SyncShippingAddressService;
import com.valrira.app.jalmerix.ui.activity.EditShippingAddressActivity;
import com.valrira.app.jalmerix.ui.activity.ShippingAddressSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ShippingAddressTest extends AppTestCase {

    @Before
    public void signInFirst() {
        signIn("13800138000", "123456");
    }

    @Test
    public void addAddressWithRegionPicker() {
        ShippingAddressSettingActivity list = open(ShippingAddressSettingActivity.class);
        click(list, R.id.btn_add_shipping_address);
        // The same intent is later used as the request that receiveResult answers.
        Intent add = nextStarted();
        EditShippingAddressActivity edit = open(EditShippingAddressActivity.class, add);
        fill(edit, "张三", "13812345678", "科学院南路2号");
        Dialog picker = openPicker(edit);
        // Entry 1 is picked in province, city, county and town in that order; pick waits until
        // each spinner has that entry.
        for (int id : new int[] {R.id.sp_province, R.id.sp_city, R.id.sp_county, R.id.sp_town}) {
            pick(picker, id, 1);
        }
        picker.findViewById(R.id.btn_positive).performClick();
        // The picker writes the four region names, separated by spaces, into the form.
        assertTrue(texts(edit), texts(edit).contains("北京市 北京市 海淀区 中关村街道"));

        click(edit, R.id.btn_complete);
        // Saving completes asynchronously, so the test waits for the screen to finish instead of
        // checking at once.
        waitUntil(edit::isFinishing);
        assertEquals(1, shadowOf(edit).getResultCode());
        // Robolectric does not hand one screen's result to another, so result code 1 is delivered
        // to the list by hand to make it reload.
        shadowOf(list).receiveResult(add, 1, null);
        idleFor(100);
        // The first address becomes the default.
        assertTrue(texts(list), texts(list).contains("张三\n13812345678\n默认\n北京市 北京市 海淀区 中关村街道 科学院南路2号"));
    }

    @Test
    public void editAddress() {
        add("张三", "科学院南路2号");
        ShippingAddressSettingActivity list = open(ShippingAddressSettingActivity.class);
        row(list, 0).findViewById(R.id.address_item_btn_edit).performClick();
        Intent intent = nextStarted();
        EditShippingAddressActivity edit = open(EditShippingAddressActivity.class, intent);
        // The form is prefilled from the tapped row, region line included.
        assertTrue(texts(edit).contains("张三\n13812345678\n所在地区\n北京市 北京市 海淀区 中关村街道\n科学院南路2号"));
        ((EditText) edit.findViewById(R.id.address_item_detail)).setText("科学院南路8号");
        click(edit, R.id.btn_complete);
        waitUntil(edit::isFinishing);

        shadowOf(list).receiveResult(intent, 1, null);
        idleFor(100);
        assertTrue(texts(list).contains("北京市 北京市 海淀区 中关村街道 科学院南路8号"));
        // Still one address: editing updates the row instead of adding another.
        assertEquals(1, new AddressRepository().getAddresses().size());
    }

    @Test
    public void setDefaultThenDeleteTheOther() {
        add("张三", "科学院南路2号");
        add("李四", "望京西路1号");
        ShippingAddressSettingActivity list = open(ShippingAddressSettingActivity.class);
        assertEquals("张三", name(list, 0));

        // The default address can't be deleted while there are others.
        delete(list, 0);
        assertEquals("无法删除默认收货地址", ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and keeps both addresses.
        assertEquals(2, new AddressRepository().getAddresses().size());

        // Tapping the second row's checkbox makes it the default; the change is stored
        // asynchronously, hence the wait on the repository.
        row(list, 1).findViewById(R.id.address_item_checkbox).performClick();
        waitUntil(() -> "李四".equals(new AddressRepository().getDefaultAddress().name));
        assertTrue(row(list, 1).findViewById(R.id.address_item_checkbox).isSelected());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.address_item_default_label).getVisibility());

        // Row 0 is no longer the default, so the same delete now goes through after the confirm
        // dialog.
        delete(list, 0);
        waitUntil(() -> new AddressRepository().getAddresses().size() == 1);
        assertEquals("李四", name(list, 0));
        // The server holds the same: a fresh sync brings back only the new default.
        new Delete().from(ShippingAddressBean.class).execute();
        sync();
        ShippingAddressBean left = new AddressRepository().getDefaultAddress();
        assertEquals("李四", left.name);
    }

    @Test
    public void syncBringsBackServerAddressesWithRegionNames() {
        add("张三", "科学院南路2号");
        new Delete().from(ShippingAddressBean.class).execute();
        // The sync brings back region names as well as codes, which the full address string below
        // is built from.
        sync();
        List<ShippingAddressBean> addresses = new AddressRepository().getAddresses();
        assertEquals(1, addresses.size());
        assertEquals("北京市 北京市 海淀区 中关村街道 科学院南路2号", addresses.get(0).getFullDetailAddress());
        assertTrue(addresses.get(0).isDefault);
        // a local copy that differs from the server's, with the same count, is rewritten too
        addresses.get(0).detailAddress = "旧地址";
        addresses.get(0).save();
        // The service is run directly, not through sync, whose wait would pass at once on the
        // non-empty table.
        Robolectric.buildService(SyncShippingAddressService.class).create().startCommand(0, 1);
        waitUntil(() -> "科学院南路2号".equals(new AddressRepository().getAddresses().get(0).detailAddress));
    }

    @Test
    public void chooseModeReturnsTheTappedAddress() {
        add("张三", "科学院南路2号");
        ShippingAddressSettingActivity list = open(ShippingAddressSettingActivity.class,
                new Intent().putExtra("choose", true));
        assertTrue(texts(list).contains("选择此地址"));
        // In choose mode the checkbox tap finishes the screen with the address as the serializable
        // data extra.
        row(list, 0).findViewById(R.id.address_item_checkbox).performClick();
        assertTrue(list.isFinishing());
        ShippingAddressBean chosen = (ShippingAddressBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("张三", chosen.name);
    }

    @Test
    public void formAndPickerRefuseIncompleteAddresses() {
        EditShippingAddressActivity edit = open(EditShippingAddressActivity.class);
        // Each submit stops at the first failing check: blank name, then phone, then region (none
        // picked yet), then detail length.
        fill(edit, "", "13812345678", "科学院南路2号");
        click(edit, R.id.btn_complete);
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());
        fill(edit, "张三", "12345", "科学院南路2号");
        click(edit, R.id.btn_complete);
        // A five-digit phone is refused.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill(edit, "张三", "13812345678", "科学院南路2号");
        click(edit, R.id.btn_complete);
        assertEquals("地区信息需精确到区/县", ShadowToast.getTextOfLatestToast());

        // The picker wants at least a county.
        Dialog picker = openPicker(edit);
        // A province and a city with no county: the picker refuses to confirm and stays open, so
        // the next pick reuses it.
        pick(picker, R.id.sp_province, 2);
        pick(picker, R.id.sp_city, 1);
        picker.findViewById(R.id.btn_positive).performClick();
        assertEquals("区域信息需精确到地区", ShadowToast.getTextOfLatestToast());
        pick(picker, R.id.sp_county, 1);
        picker.findViewById(R.id.btn_positive).performClick();
        assertTrue(texts(edit).contains("广东省 广州市 天河区"));

        // A two-character detail is below the 3 to 60 range that the toast states.
        fill(edit, "张三", "13812345678", "2号");
        click(edit, R.id.btn_complete);
        assertEquals("收货地址为3~60个长度的字符", ShadowToast.getTextOfLatestToast());
        // None of the refused forms saved an address.
        assertTrue(new AddressRepository().getAddresses().isEmpty());
    }

    // ---- helpers

    /** Adds an address in 北京 海淀 中关村 through the app's repository. */
    private static void add(String name, String detail) {
        ShippingAddressBean address = new ShippingAddressBean();
        address.name = name;
        address.phone = "13812345678";
        address.provinceCode = "A000086110";
        address.provinceName = "北京市";
        address.cityCode = "A000086111";
        address.cityName = "北京市";
        address.countyCode = "A000086112";
        address.countyName = "海淀区";
        address.townCode = "A000086113";
        address.townName = "中关村街道";
        address.detailAddress = detail;
        // The count is taken first so the wait below knows when this address has been stored.
        int before = new AddressRepository().getAddresses().size();
        new AddressRepository().addAddress(address).execute(new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        // The add completes asynchronously; the grown count, not the empty success callback, marks
        // its end.
        waitUntil(() -> new AddressRepository().getAddresses().size() == before + 1);
    }

    /**
     * Runs the sync service once and waits until the repository holds at least one address, so the
     * wait tells something only when the table was emptied first.
     */
    private static void sync() {
        Robolectric.buildService(SyncShippingAddressService.class).create().startCommand(0, 1);
        waitUntil(() -> !new AddressRepository().getAddresses().isEmpty());
    }

    private static void fill(EditShippingAddressActivity edit, String name, String phone, String detail) {
        ((EditText) edit.findViewById(R.id.address_item_name)).setText(name);
        ((EditText) edit.findViewById(R.id.address_item_phone)).setText(phone);
        ((EditText) edit.findViewById(R.id.address_item_detail)).setText(detail);
    }

    private static Dialog openPicker(EditShippingAddressActivity edit) {
        // Tapping the region field opens the picker, taken as the latest dialog shown.
        click(edit, R.id.address_item_district);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the spinner's list, then picks an entry as a user would once it is shown. */
    private static void pick(Dialog picker, int spinnerId, int position) {
        Spinner spinner = picker.findViewById(spinnerId);
        // The spinner's entries load asynchronously; waiting until the count exceeds position
        // avoids selecting an entry that is not there yet.
        waitUntil(() -> spinner.getCount() > position);
        idleFor(100);
        // Selecting without animation, with idles before and after, lets the selection's listener
        // run and the next spinner fill.
        spinner.setSelection(position, false);
        idleFor(100);
    }

    private static View row(ShippingAddressSettingActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rcv_address_list);
        // Idling first lets the list lay out, since findViewHolderForAdapterPosition returns null
        // for a position with no bound view.
        idleFor(100);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(ShippingAddressSettingActivity list, int position) {
        return ((android.widget.TextView) row(list, position).findViewById(R.id.address_item_name)).getText().toString();
    }

    private static void delete(ShippingAddressSettingActivity list, int position) {
        row(list, position).findViewById(R.id.address_item_btn_remove).performClick();
        // Each delete is confirmed in an alert dialog through its positive button, and the idle
        // lets the result show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
    }
}
