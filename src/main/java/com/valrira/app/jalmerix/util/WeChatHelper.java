/*
 * Creates and registers the shared WeChat API handle that WeChatShare uses, and encodes bitmaps as
 * PNG bytes for message thumbnails.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatHelper {
    public static IWXAPI wxApi;

    public static void register(Context context) {
        // register must run before WeChatShare.shareWebpage, since wxApi is null until then.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        if (recycle) {
            // Recycling happens only after compressing, but the caller's bitmap can no longer be
            // used afterwards when recycle is true.
            bitmap.recycle();
        }

        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }

}
