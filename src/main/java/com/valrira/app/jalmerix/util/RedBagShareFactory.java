/*
 * Builds a ShareData whose title, text and thumbnail are each picked at random from fixed lists,
 * with the thumbnail decoded from the app's assets. The three picks are independent, so any title
 * can pair with any description and any icon.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShareData;

import java.io.IOException;

public class RedBagShareFactory {
    private static String[] titles = {
            "千万整点红包，24小时下不停",
            "红包在手，黄金带走",
            "神灯夺宝，让生活多一点期待",
            "神灯夺宝，让生活多一点惊喜"
    };

    private static String[] descriptions = {
            "红包仅限于实物产品夺宝优惠，话费等虚拟产品除外。",
            "抢到整点红包后，还能分享到微信群，与好友分享！"
    };

    private static String[] iconPaths = {
            "wx_icon/wx_icon_1.jpg",
            "wx_icon/wx_icon_2.jpg",
            "wx_icon/wx_icon_3.jpg",
            "wx_icon/wx_icon_4.jpg"
    };


    public static ShareData createRandomShareData(Context context) {
        ShareData share = new ShareData();

        share.setTitle(randomTitle());
        // The description text is stored in the path field of ShareData.
        share.setPath(randomDescription());
        share.setBitmap(randomIcon(context));

        return share;
    }


    private static String randomTitle() {
        // Math.random returns a value in [0,1), so the index runs from 0 to length-1; with four
        // titles, 0.99 gives index 3.
        int index = (int) (Math.random() * titles.length);
        return titles[index];
    }

    private static Bitmap randomIcon(Context context) {
        AssetManager am = context.getAssets();
        Bitmap icon = null;
        try {
            int index = (int) (Math.random() * iconPaths.length);
            icon = BitmapFactory.decodeStream(am.open(iconPaths[index]));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When the asset cannot be opened or decoded, the launcher icon from resources is used
        // instead.
        if (icon == null) {
            icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        return icon;
    }

    private static String randomDescription() {
        // With two descriptions, a random value below 0.5 picks the first and any other value
        // picks the second.
        int index = (int) (Math.random() * descriptions.length);
        return descriptions[index];
    }

}
