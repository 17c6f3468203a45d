/*
 * Opens a promotion page in WebViewActivity when a promotion item is tapped. The link string
 * stored as the view's tag is passed to RequestFactory.buildUrl along with the template
 * "pages/{page_name}". The resulting url goes out as an extra with a fixed title, and an
 * "activity_click" analytics event records both the url and the raw link.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.WebViewActivity;
import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;
import com.valrira.app.jalmerix.util.RequestFactory;

import java.util.HashMap;
import java.util.Map;

class PromotionItemClickListener implements RecyclerItemClickListener {
    final PromotionFragment fragment;


    PromotionItemClickListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
        // The tag must be a String; whatever it holds, including null, is put into the placeholder
        // map unchanged.
        String link = (String) view.getTag();

        Map<String, Object> placeHolders = new HashMap<>(1);
        placeHolders.put("page_name", link);
        String url = RequestFactory.buildUrl("pages/{page_name}", placeHolders);

        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "活动详情");
        fragment.startActivity(intent);
        // The analytics map is built separately from the placeholder map because the event API
        // takes String values.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("url", url);
        hashMap.put("link", link);
        com.umeng.analytics.MobclickAgent.onEvent(fragment.getContext(), "activity_click", hashMap);
    }
}
