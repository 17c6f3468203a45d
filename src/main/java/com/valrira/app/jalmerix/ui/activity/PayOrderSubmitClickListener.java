/*
 * Submits payment from PayOrderActivity as a "pay" event. The event always holds payWay, and the
 * other fields depend on orderType. After dispatching, it reports to Umeng analytics whether the
 * stored app status records Alipay.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class PayOrderSubmitClickListener implements View.OnClickListener {
  final PayOrderActivity activity;

  PayOrderSubmitClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The paying flag blocks a second submission. Nothing here clears it, so later clicks do
    // nothing until other code resets it.
    if (!activity.paying) {
      activity.paying = true;

      HashMap<String, Object> data = new HashMap<>();
      data.put("payWay", activity.payMode);
      // Types 1 to 4 each add their own fields. Any other orderType sends only payWay.
      if (activity.orderType == 1) {
        // The coin and cash split is computed before it is read, so the event carries current
        // amounts.
        activity.computePayAmounts();
        data.put("orderGroupId", activity.orderGroupId);
        // Adding 0.0 makes each amount box as a Double, whatever numeric type the field has.
        data.put("coinPay", 0.0 + activity.coinAmount);
        data.put("payOnline", 0.0 + activity.cashAmount);
        data.put("orderType", activity.orderType);
        // The loading dialog appears only when part of the amount is paid in coins.
        if (activity.coinAmount > 0) {
          activity.loadingDialog.show();
        }
      } else if (activity.orderType == 4) {
        data.put("orderType", activity.orderType);
      } else if (activity.orderType == 2) {
        data.put("orderType", activity.orderType);
        data.put("priceTotal", activity.priceTotal);
      } else if (activity.orderType == 3) {
        data.put("orderType", activity.orderType);
        data.put("phoneNum", activity.phoneNum);
        data.put("code", activity.code);
      }
      activity.getEventDispatcher().dispatch("pay", data);

      // A missing "has_alipay" key reads as false, so the property is reported as "0".
      SharedPreferences sp = activity.getSharedPreferences("app_status", Context.MODE_PRIVATE);
      HashMap<String, String> prop = new HashMap<>();
      prop.put("hasAlipay", sp.getBoolean("has_alipay", false) ? "1" : "0");
      MobclickAgent.onEvent(activity.getContext(), "has_alipay", prop);
    }
  }
}
