/*
 * Receives the Alipay outcome for PayOrderActivity. A non-null result is sent as a
 * "send_alipay_result" event with the order type and status. The time since the payment started is
 * also reported to Umeng analytics along with a success flag.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.pay.AlipayResultCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

class PayOrderAlipayResultCallback implements AlipayResultCallback {
  final PayOrderActivity activity;
  final long startTime;

  PayOrderAlipayResultCallback(PayOrderActivity activity, long startTime) {
    this.activity = activity;
    this.startTime = startTime;
  }

  @Override
  public void onAlipayResult(String result, String status) {
    // A null result shows a toast and sends neither the event nor the analytics report.
    if (result == null) {
      ToastUtil.showToast(activity.getContext(), "信息有误，请稍后再试", 1);
    } else {
      HashMap<String, Object> data = new HashMap<>();
      data.put("result", result);
      data.put("orderType", activity.orderType);
      data.put("resultStatus", status);
      activity.getEventDispatcher().dispatch("send_alipay_result", data);

      long endTime = System.currentTimeMillis();
      // The interval is whole seconds, truncated by integer division. For example, a start at
      // 10000 ms and an end at 25500 ms gives 15.
      int interval = (int) ((endTime - startTime) / 1000);
      Map<String, String> paramMap = new HashMap<>();
      // Only a status equal to the string "9000" records pay_result as "1". Any other status,
      // including null, records "0".
      paramMap.put("pay_result", "9000".equals(status) ? "1" : "0");
      MobclickAgent.onEventValue(activity.getContext(), "alipay_operate", paramMap, interval);
    }
  }
}
