/*
 * Drives the shopping cart through Robolectric. addToCart opens a product's detail screen, answers
 * its user-guide request with result code 1 and confirms one typed count per add. The tests then
 * open the cart screen and check its rendered text and list size. The first test shows that
 * repeated adds of one product keep a single row with the latest count. The second walks the plus
 * and minus buttons, edit mode and settlement: settling in normal mode deletes nothing, while
 * settling in edit mode with the item checked removes it.
 */
package com.valrira.app.jalmerix.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.ProductDetailUserGuideActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.ShoppingCarActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ShoppingCartTest extends AppTestCase {

    /** On the product's detail screen the guide answers 1, which opens the buy popup; each count is added to the list. */
    static void addToCart(String prodId, int... counts) {
        ProductionDetailActivity detail = BuySteps.detail(prodId);
        // The guide request captured here is answered once per count, so every add goes through
        // the same result.
        ShadowActivity.IntentForResult guide = forResult(detail, ProductDetailUserGuideActivity.class);
        for (int count : counts) {
            shadowOf(detail).receiveResult(guide.intent, 1, null);
            ((EditText) detail.findViewById(R.id.edit_tv_buy_person_time)).setText("" + count);
            click(detail, R.id.btn_conform_add_to_shopping_car);
            // A second of idle lets each add finish before the next count is typed or the cart is
            // opened; with 3 then 5, the second add must see the first add's row.
            idleFor(1000);
        }
    }

    @Test
    public void addingFromProductDetailFillsTheList() {
        addToCart("P1", 3, 5);
        // The expected string joins row, count and total with newlines, so one assertion checks
        // all three.
        String shown = texts(open(ShoppingCarActivity.class));
        // the second add of the same period replaces its count instead of adding a row
        assertTrue(shown, shown.contains("智能手机 64G\n参与人次\n－\n5\n＋\n共1件商品\n  合计：\n5金币"));
    }

    @Test
    public void editingCountsAndRemovingSelectedItems() {
        addToCart("P1", 3);
        ShoppingCarActivity cart = open(ShoppingCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.rcv_shopping_car);
        // Two plus clicks and one minus take the count from 3 to 4, which the footer then shows as
        // a total of 4 coins.
        list.getChildAt(0).findViewById(R.id.btn_add_person_time).performClick();
        list.getChildAt(0).findViewById(R.id.btn_add_person_time).performClick();
        list.getChildAt(0).findViewById(R.id.btn_remove_person_time).performClick();
        click(cart, R.id.tv_btn_settlement);
        assertTrue(texts(cart), texts(cart).contains("－\n4\n＋\n共1件商品\n  合计：\n4金币\n结算"));
        // Edit mode swaps the footer for a selected-item count and a delete label.
        click(cart, R.id.btn_edit_mode);
        list.getChildAt(0).findViewById(R.id.checkbox_shopping_car_list_item).performClick();
        assertTrue(texts(cart), texts(cart).contains("共选中1件商品\n删除"));
        // back in normal mode, settling deletes nothing although the item is still marked
        click(cart, R.id.btn_edit_mode);
        click(cart, R.id.tv_btn_settlement);
        assertEquals(1, list.getAdapter().getItemCount());
        click(cart, R.id.btn_edit_mode);
        list.getChildAt(0).findViewById(R.id.checkbox_shopping_car_list_item).performClick();
        // Only this settle, with edit mode on and the item checked, removes the row.
        click(cart, R.id.tv_btn_settlement);
        assertEquals(0, list.getAdapter().getItemCount());
        // A freshly opened cart also reports zero items, so the removal outlasts this screen's
        // adapter.
        assertTrue(texts(open(ShoppingCarActivity.class)).contains("共0件商品"));
    }
}
