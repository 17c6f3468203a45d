package com.valrira.app.jalmerix.util;

import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

/**
 * Sends a webpage link to WeChat through WeChatHelper.wxApi, with a title, description and
 * thumbnail, in the scene the caller passes.
 */
public class WeChatShare {

    private static String appendTimestamp(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            // The transaction id is the type followed by the current time in milliseconds, so each
            // request gets a distinct id unless two are made in the same millisecond.
            return type + System.currentTimeMillis();
        }
    }

    public static void shareWebpage(String title, String description, String url, Bitmap icon, int scene) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = description;
        // The icon is recycled while it is encoded, so the caller must not use it after this call.
        msg.thumbData = WeChatHelper.bitmapToBytes(icon, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        req.scene = scene;

        WeChatHelper.wxApi.sendReq(req);
    }

}
