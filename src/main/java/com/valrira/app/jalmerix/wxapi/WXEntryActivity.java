/*
 * Receives WeChat SDK callbacks for login authorization and message sharing and turns them into
 * app actions. Each incoming intent, from onCreate or onNewIntent, goes to
 * WeChatHelper.wxApi.handleIntent, which calls back onResp. A sign-in authorization code is
 * dispatched as a "wechat_login" event to listeners added through addEventListener, and a
 * broadcast reports the result; a bind code goes out as "wechat_bind". Lifecycle changes are
 * dispatched as view events too, and showMessage ends the activity after an optional toast.
 */
package com.valrira.app.jalmerix.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.valrira.app.jalmerix.callback.MessageTextView;
import com.valrira.app.jalmerix.common.EventDispatcher;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.presenter.LoginPresenter;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.WeChatHelper;

import java.util.HashMap;

/**
 * 用于处理微信发送过来的消息
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler,MessageTextView {

    public static String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    // 获取用户个人信息
    public static String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    private static String userAccessToken = "";
    private static String userOpenId = "";
    /**
     * One intent is reused for every result broadcast; putExtra overwrites its "result" extra, so
     * each broadcast carries only the latest outcome.
     */
    Intent loginResultIntent = new Intent("com.valrira.wechat_login");
    /**
     * Event hub shared by the lifecycle callbacks and onResp; listeners arrive only through
     * addEventListener.
     */
    private EventDispatcher tracker = new EventDispatcher();
    protected EventDispatcher getEventDispatcher() {
        return tracker;
    }

    @Override
    public void showMessage(String message) {
        // An empty or null message skips the toast, but the activity finishes in either case.
        if (!TextUtils.isEmpty(message)){
            ToastUtil.showToast(this,message,Toast.LENGTH_LONG);
        }
        finish();
    }

    @Override
    public void addEventListener(String eventId, EventListener eventListener) {
        tracker.addListener(eventId, eventListener);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads the launching intent and calls onReq or onResp on this activity.
        WeChatHelper.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.dispatch("view_destroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        WeChatHelper.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // A fresh presenter is built for each response, with this activity as its view, before any
        // event below is dispatched.
        LoginPresenter loginPresenter = new LoginPresenter(this);
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (resp instanceof SendAuth.Resp) {
                            // The state string separates the two auth flows. A response that is
                            // not SendAuth.Resp, or that carries any other state, dispatches
                            // nothing and leaves the activity open.
                            if ("sign_in".equals(((SendAuth.Resp) resp).state)) {
                                String code = ((SendAuth.Resp) resp).code;
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("code",code);
                                // Sets the home_fragment_started flag in the private app_status
                                // preferences before the login event goes out; commit writes
                                // synchronously.
                                SharedPreferences config = getContext().getSharedPreferences("app_status", MODE_PRIVATE);
                                SharedPreferences .Editor editor = config.edit();
                                editor.putBoolean("home_fragment_started", true);
                                editor.commit();
                                getEventDispatcher().dispatch("wechat_login",params);
                                // Broadcasts true right after dispatching the code; this branch
                                // does not finish the activity itself.
                                sendBroadcast(loginResultIntent.putExtra("result",true));
                            } else if ("bind".equals(((SendAuth.Resp) resp).state)) {
                                String code = ((SendAuth.Resp) resp).code;
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("code",code);
                                // Binding only dispatches the code, with no preference write, no
                                // broadcast and no finish.
                                getEventDispatcher().dispatch("wechat_bind", params);
                            }
                        }
                        break;
                    // Any non-OK code, including a user cancel, shows a failure toast, broadcasts
                    // false and closes the activity.
                    default:
                        ToastUtil.showToast(this,"登录失败",Toast.LENGTH_LONG);
                        sendBroadcast(loginResultIntent.putExtra("result",false));
                        finish();
                }
                break;

            // A share result closes the activity whatever its code; only non-OK codes show a toast
            // first.
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        break;
                    default:
                        ToastUtil.showToast(this,"分享失败",Toast.LENGTH_LONG);
                        break;
                }
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners learn when the view becomes visible, here, and when it stops being visible or
        // is destroyed.
        tracker.dispatch("view_active");
    }

    @Override
    protected void onStop() {
        super.onStop();
        tracker.dispatch("view_not_active");
    }

}
