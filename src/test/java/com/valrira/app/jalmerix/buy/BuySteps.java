/*
 * Builds the buying flow step by step, each helper starting with the one before it. detail opens
 * the product screen for a prodId, confirm taps the join button and waits for the order confirm
 * screen, and pay enters the person-times and submits to the pay screen. Each step waits for text
 * that appears only once the screen's data has loaded, so the next step never acts on an empty
 * screen. Tests start from whichever step they need.
 */
package com.valrira.app.jalmerix.buy;

import static com.valrira.app.jalmerix.AppTestCase.click;
import static com.valrira.app.jalmerix.AppTestCase.next;
import static com.valrira.app.jalmerix.AppTestCase.open;
import static com.valrira.app.jalmerix.AppTestCase.texts;
import static com.valrira.app.jalmerix.AppTestCase.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.OrderConfirmActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;


/** Steps of the buying flow through the app's screens, shared by the tests of this package. */
final class BuySteps {

    /** The product's newest period on its detail screen, loaded. */
    static ProductionDetailActivity detail(String prodId) {
        ProductionDetailActivity detail = open(ProductionDetailActivity.class, new Intent().putExtra("prodId", prodId));
        // "总需" shows only once the period data is bound; waiting for it keeps the click in confirm
        // off a screen whose data has not loaded.
        waitUntil(() -> texts(detail).contains("总需"));
        return detail;
    }

    /** Detail screen → 立即参与 → the order confirm screen, loaded. */
    static OrderConfirmActivity confirm(String prodId) {
        ProductionDetailActivity detail = detail(prodId);
        click(detail, R.id.btn_raider);
        OrderConfirmActivity confirm = next(OrderConfirmActivity.class);
        // "剩余" is the remaining count, shown once the confirm screen has its period; the
        // person-times field is written only after that.
        waitUntil(() -> texts(confirm).contains("剩余"));
        return confirm;
    }

    /** Order confirm with the given person-times → 去支付 → the pay screen (red pockets may still be loading). */
    static PayOrderActivity pay(String prodId, int times) {
        OrderConfirmActivity confirm = confirm(prodId);
        ((EditText) confirm.findViewById(R.id.edit_tv_buy_person_time)).setText("" + times);
        click(confirm, R.id.btn_ok);
        // Returns without waiting: the red pockets load later, so callers wait on the discount
        // themselves.
        return next(PayOrderActivity.class);
    }

    /**
     * Waits until the app's network calls are answered: a call still open when a test ends would reach the backend
     * after the next test's reset, get 403 and sign that test's user out.
     */

    private BuySteps() {
    }
}
