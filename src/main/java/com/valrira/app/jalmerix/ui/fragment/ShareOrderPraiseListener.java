/*
 * Forwards a praise tap on a share order to the ShareOrderFragment's dispatcher as a "praise"
 * event. The event map holds the tapped PraiseButton under "praiseButton" and the order under
 * "itemData".
 */
package com.valrira.app.jalmerix.ui.fragment;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.ui.adapter.OnPraiseListener;
import com.valrira.app.jalmerix.ui.component.PraiseButton;

import java.util.HashMap;

class ShareOrderPraiseListener implements OnPraiseListener {
    final ShareOrderFragment fragment;

    ShareOrderPraiseListener(ShareOrderFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onPraised(PraiseButton praiseButton, ShareOrderBean order) {
        HashMap<String,Object>data=new HashMap<String, Object>();
        data.put("praiseButton", praiseButton);
        data.put("itemData",order);
        fragment.getEventDispatcher().dispatch("praise",data);
    }
}
