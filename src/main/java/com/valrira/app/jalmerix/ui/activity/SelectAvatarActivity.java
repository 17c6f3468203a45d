/*
 * Lets the user pick one of ten avatar item components and reports the choices through the event
 * dispatcher. onCreate creates a VipPresenter for this view and dispatches view_init. Item clicks
 * dispatch select_item and confirm dispatches confirm. showMessage, the MessageView callback,
 * marks the item whose payload equals the message.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.MessageView;
import com.valrira.app.jalmerix.presenter.VipPresenter;
import com.valrira.app.jalmerix.ui.component.SelectAvatarItemComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAvatarActivity extends BaseActivity implements MessageView {

    @Bind({R.id.avatar_item_1, R.id.avatar_item_2, R.id.avatar_vip_item_1,
            R.id.avatar_vip_item_2, R.id.avatar_vip_item_3, R.id.avatar_vip_item_4,
            R.id.avatar_vip_item_5, R.id.avatar_vip_item_6, R.id.avatar_vip_item_7,
            R.id.avatar_vip_item_8})
    List<SelectAvatarItemComponent> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_avatar_activity);
        ButterKnife.bind(this);
        new VipPresenter(this);
        this.getEventDispatcher().dispatch("view_init");
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        this.finish();
    }

    @OnClick({R.id.avatar_item_1, R.id.avatar_item_2, R.id.avatar_vip_item_1,
            R.id.avatar_vip_item_2, R.id.avatar_vip_item_3, R.id.avatar_vip_item_4,
            R.id.avatar_vip_item_5, R.id.avatar_vip_item_6, R.id.avatar_vip_item_7,
            R.id.avatar_vip_item_8})
    void onItemClick(View v) {
        SelectAvatarItemComponent targetComponent = (SelectAvatarItemComponent) v;

        // Clearing every item before selecting the clicked one keeps at most one item selected.
        // The cast above holds because only item component ids are routed here.
        for (SelectAvatarItemComponent item : this.items) {
            item.setIsSelected(false);
        }

        targetComponent.setIsSelected(true);

        String avatarId = targetComponent.getPayload();
        Map<String, Object> params = new HashMap<>();
        params.put("avatarId", avatarId);
        // isVip is read from the component and stored as a Boolean next to the payload id.
        params.put("isVip", targetComponent.isVip());
        this.getEventDispatcher().dispatch("select_item", params);
    }

    @OnClick(R.id.link_to_vip)
    void onLinkToVipClick() {
        this.startActivity(new Intent(this.getContext(), MyVipActivity.class));
        // Because this screen finishes, backing out of MyVipActivity does not return to it.
        this.finish();
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        this.getEventDispatcher().dispatch("confirm", (Map) null);
    }

    @Override
    public void showMessage(String message) {
        for (SelectAvatarItemComponent item : this.items) {
            // The comparison starts from the message, so a null message throws. If no payload
            // matches, every item ends up deselected; if several payloads match, all of them are
            // selected.
            if (message.equals(item.getPayload())) {
                item.setIsSelected(true);
            } else {
                item.setIsSelected(false);
            }
        }
    }
}
