/*
 * Shows six recharge amount choices, keeps at most one of them selected, and on submit opens
 * PayOrderActivity with the chosen amount. onCreate binds the views, registers the activity as
 * click listener for the six choices and the submit button, and fills chargeItems in a fixed
 * order. onClick depends on that order: selectedIndex is a position in chargeItems, and both the
 * selection loop and the price lookup read it.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.RechargeAmountSelectorItem;

import java.util.ArrayList;

public class RechargeActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.btn_action_back)
    View btnActionBack;

    @Bind(R.id.item_charge_20)
    RechargeAmountSelectorItem chargeItem20;
    @Bind(R.id.item_charge_50)
    RechargeAmountSelectorItem chargeItem50;
    @Bind(R.id.item_charge_100)
    RechargeAmountSelectorItem chargeItem100;
    @Bind(R.id.item_charge_200)
    RechargeAmountSelectorItem chargeItem200;
    @Bind(R.id.item_charge_500)
    RechargeAmountSelectorItem chargeItem500;
    @Bind(R.id.item_charge_other)
    RechargeAmountSelectorItem chargeItemOther;

    @Bind(R.id.btn_submit)
    Button submitBtn;

    /**
     * Positions 0 to 5 hold the 20, 50, 100, 200, 500 and custom-amount items, matching the switch
     * in onClick.
     */
    ArrayList<RechargeAmountSelectorItem> chargeItems = new ArrayList<>();
    /**
     * -1 means nothing is selected yet; otherwise it is the chargeItems position of the
     * highlighted item.
     */
    int selectedIndex = -1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_activity);
        ButterKnife.bind(this);

        chargeItem20.setOnClickListener(this);
        chargeItem50.setOnClickListener(this);
        chargeItem100.setOnClickListener(this);
        chargeItem200.setOnClickListener(this);
        chargeItem500.setOnClickListener(this);
        chargeItemOther.setOnClickListener(this);
        // The custom item gets a value callback in addition to the shared click listener.
        chargeItemOther.setSetValueCallback(new RechargeOtherAmountSelectListener(this));
        submitBtn.setOnClickListener(this);

        chargeItems.add(chargeItem20);
        chargeItems.add(chargeItem50);
        chargeItems.add(chargeItem100);
        chargeItems.add(chargeItem200);
        chargeItems.add(chargeItem500);
        chargeItems.add(chargeItemOther);

        // 返回按钮
        btnActionBack.setOnClickListener(new RechargeCloseListener(this));
    }

    @Override
    public void onClick(View v) {
        if(v == submitBtn) {
            // 获取充值额度
            int price = 0;
            // Index 5 is the custom item, whose entered value is read at submit time. Any other
            // index maps to a fixed amount, and with nothing selected (-1) price stays 0.
            if(selectedIndex == 5) {
                price = chargeItemOther.getValue();
            } else {
                switch(selectedIndex) {
                    case 0:
                        price = 20;
                        break;
                    case 1:
                        price = 50;
                        break;
                    case 2:
                        price = 100;
                        break;
                    case 3:
                        price = 200;
                        break;
                    case 4:
                        price = 500;
                        break;
                }
            }

            // 转到订单页
            Intent intent = new Intent(this, PayOrderActivity.class);
            // Adding 0d widens the int to double, so the extra is stored as a double; for example,
            // index 3 sends 200.0.
            intent.putExtra("priceTotal", price + 0d);
            intent.putExtra("productTitle", "余额充值");
            intent.putExtra("orderType", 2);
            startActivity(intent);

        } else {
            // Finds the clicked item in chargeItems and unmarks the previous selection before
            // marking the new one, so only one item stays selected. Clicking the item that is
            // already selected unmarks and remarks it, which leaves the same selection.
            for(int i = 0; i < chargeItems.size(); i++) {
                RechargeAmountSelectorItem charge = chargeItems.get(i);
                if(v == charge) {
                    if(selectedIndex != -1) {
                        chargeItems.get(selectedIndex).setIsSelected(false);
                    }
                    selectedIndex = i;
                    charge.setIsSelected(true);
                }
            }
        }
    }
}
