/*
 * Adapts the view's praise event into a presenter call, unpacking the tapped button and its item
 * from the event map.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.ui.component.PraiseButton;

import java.util.Map;

class ShareOrderPraiseHandler implements EventListener {

    final ShareOrderDetailPresenter presenter;

    ShareOrderPraiseHandler(ShareOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // The callback keeps both the button and its item, so it can update them after the reply.
        PraiseButton praiseBtn = (PraiseButton) params.get("praiseButton");
        ShareOrderBean shareOrder = (ShareOrderBean) params.get("itemData");
        presenter.praise(praiseBtn, shareOrder);
    }
}
