/*
 * Drives an avatar choice in which VIP avatars need a current VIP status. select_item records
 * avatarId and isVip, and confirm either checks the status or calls modifyAvatar directly.
 * Listeners and callbacks read and write the two request handles and the selection fields
 * directly.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.MessageView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VipPresenter {

    final MessageView view;
    RequestHandle<VipStatusBean> vipRequest;
    RequestHandle<Void> modifyRequest;
    String avatarId;
    boolean isVip;

    public VipPresenter(MessageView view) {
        this.view = view;
        this.view.addEventListener("view_init", new VipInitListener(this, view));
        this.view.addEventListener("view_destroy", new VipDestroyListener(this));
        this.view.addEventListener("select_item", new VipSelectItemListener(this));
        this.view.addEventListener("confirm", new VipConfirmListener(this, view));
    }

    // Truncates a timestamp to the start of its day
    final long startOfDay(long timestamp) {
        // Formatting to a yyyy-MM-dd string and parsing it back drops the time of day in the
        // default time zone, so 15:30 and 08:00 on the same day both map to that day's 00:00.
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String day = formatter.format(date);
        try {
            date = formatter.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, date still holds the original instant, so the untruncated timestamp
        // is returned.
        return date.getTime();
    }

    final void modifyAvatar() {
        if (modifyRequest != null) {
            modifyRequest.cancel();
        }
        modifyRequest = new UserRepository().modifyAvatar(avatarId);
        modifyRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new AvatarModifyCallback(this)));
    }
}
