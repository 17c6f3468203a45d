/*
 * Stand-in for the WeChat SDK, not rebuilt. It plays the installed WeChat app: every request is
 * answered by starting the app's wxapi.WXEntryActivity with the response, which handleIntent hands
 * to IWXAPIEventHandler.onResp. A sign-in is granted with the auth code of system property
 * jalmerix.wechat.code (default "wechat-standin-code"); a share is answered as sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    private static final String TYPE = "wx_resp_type";
    private static final String ERR_CODE = "wx_resp_err_code";
    private static final String CODE = "wx_resp_code";
    private static final String STATE = "wx_resp_state";

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(TYPE, req.getType())
                        .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                if (req instanceof SendAuth.Req) {
                    intent.putExtra(CODE, System.getProperty("jalmerix.wechat.code", "wechat-standin-code"))
                            .putExtra(STATE, ((SendAuth.Req) req).state);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(TYPE)) {
                    return false;
                }
                BaseResp resp;
                if (intent.getIntExtra(TYPE, 0) == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(CODE);
                    auth.state = intent.getStringExtra(STATE);
                    resp = auth;
                } else {
                    resp = new SendMessageToWX.Resp();
                }
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
