/*
 * Turns a "type/value" path into an Intent that opens one of the app's screens. The type is the
 * text before the first slash and the value is everything after it. getType and getValue split
 * whichever path the two constructors stored, and toIntent switches on the type and returns null
 * for a type it does not list.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.Intent;

import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.MyVipActivity;
import com.valrira.app.jalmerix.ui.activity.PhoneChargeActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagWebViewActivity;
import com.valrira.app.jalmerix.ui.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class DeepLink {
    private final String path;

    public DeepLink(String path) {
        this.path = path;
    }

    /**
     * Joins the parts with a single slash, and a value containing slashes stays whole because the
     * split happens at the first slash only: ("link", "a/b") gives "link/a/b", with type "link"
     * and value "a/b".
     */
    public DeepLink(String type, String value) {
        path = type + "/" + value;
    }

    public Intent toIntent(Context context) {
        Intent intent = null;
        switch (getType()) {
            case "home": {
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("position", 0);
                break;
            }
            case "product": {
                intent = new Intent(context, ProductionDetailActivity.class);
                // The product id travels as the raw value string under the "prodId" extra.
                intent.putExtra("prodId", getValue());

                break;
            }
            case "promotion": {
                Map<String, Object> params = new HashMap<>(1);
                params.put("page_name", getValue());
                // Fills the {page_name} placeholder of the pages template with the value, so
                // "promotion/spring" passes "spring" as page_name.
                String promotionUrl = RequestFactory.buildUrl("pages/{page_name}", params);

                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "活动详情");
                intent.putExtra("url", promotionUrl);
                break;
            }
            case "link":

                String url = getValue();

                // A value starting with "activity" opens RedBagWebViewActivity without passing the
                // url; any other value is handed as-is to WebViewActivity.
                if (url.startsWith("activity")) {
                    intent = new Intent(context, RedBagWebViewActivity.class);
                } else {
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                }

                break;
            case "vip":
                intent = new Intent(context, MyVipActivity.class);
                break;
            case "phone":
                intent = new Intent(context, PhoneChargeActivity.class);
                break;
        }

        return intent;
    }


    public String getType() {
        if (path == null) {
            return null;
        }

        // A path with no slash has neither a type nor a value, so both getters return null for it.
        int i = path.indexOf('/');
        if (i >= 0) {
            return path.substring(0, i);
        }

        return null;
    }

    public String getValue() {
        if (path == null) {
            return null;
        }

        int i = path.indexOf('/');
        if (i >= 0) {
            // Everything after the first slash is returned, so "home/" gives an empty string and
            // "link/x/y" gives "x/y".
            return path.substring(i + 1, path.length());
        }

        return null;
    }


}
