/*
 * Starts WeChat sign-in. Guarded by the activity's busy flag, it sends an auth request through the
 * shared WeChat API and registers the activity's receiver for the "com.valrira.wechat_login"
 * broadcast.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.IntentFilter;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.WeChatHelper;

class WeChatLoginClickListener implements View.OnClickListener {
    final SignInActivity activity;

    WeChatLoginClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // busy stops a second tap from sending another request and registering the receiver twice.
        // The receiver clears busy when the result arrives.
        if (!activity.busy) {
            activity.busy = true;

            if (!WeChatHelper.wxApi.isWXAppInstalled()) {
                ToastUtil.showToast(activity.getContext(), "未安装微信", Toast.LENGTH_LONG);
                // Without WeChat installed, the flag is reset here at once, because the receiver
                // that would clear it is never registered.
                activity.busy = false;
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "sign_in";
                WeChatHelper.wxApi.sendReq(req);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.valrira.wechat_login");
                activity.registerReceiver(activity.receiver, intentFilter);
            }
        }
    }
}
