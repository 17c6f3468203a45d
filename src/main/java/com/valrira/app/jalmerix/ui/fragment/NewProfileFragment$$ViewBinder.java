/*
 * Wires the profile screen's views into a NewProfileFragment and releases them again. bind looks
 * up each id in source, casts it where the target field is narrower than View, and writes it
 * straight into the fragment's field. unbind sets the same seventeen fields back to null. The
 * fragment reaches bind through ButterKnife.bind(this, rootView) in onCreateView, and its listener
 * setup and setUser rely on every field having been set there.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

/**
 * The fields are written directly, so the fragment's bound fields must stay non-private and this
 * class must stay in the fragment's package.
 */
public class NewProfileFragment$$ViewBinder<T extends NewProfileFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, with the quoted field text in its message, when an id is absent
     * from source. A layout missing any of these ids therefore fails here instead of leaving a
     * null field.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_red_bag, "field 'redBagView'");
        target.redBagView = view;
        view = finder.findRequiredView(source, R.id.view_buy_record, "field 'buyRecordView'");
        target.buyRecordView = view;
        view = finder.findRequiredView(source, R.id.view_win_record, "field 'winRecordView'");
        target.winRecordView = view;
        view = finder.findRequiredView(source, R.id.view_recharge_record, "field 'rechargeRecordView'");
        target.rechargeRecordView = view;
        view = finder.findRequiredView(source, R.id.view_my_bill, "field 'myBillView'");
        target.myBillView = view;
        view = finder.findRequiredView(source, R.id.view_buy_vip, "field 'myVipView'");
        target.myVipView = view;
        view = finder.findRequiredView(source, R.id.view_share_order, "field 'shareOrderView'");
        target.shareOrderView = view;
        view = finder.findRequiredView(source, R.id.view_setting, "field 'settingView'");
        target.settingView = view;
        // avatarImg, tvNickname, avatarBlurImg, tvUserId, rechargeBtn and tvLeftMoney go through
        // castView, which casts to the field's declared ImageView, TextView or Button type and
        // fails if the layout's view has another class. Plain View fields are assigned as found.
        view = finder.findRequiredView(source, R.id.profile_item_avatar, "field 'avatarImg'");
        target.avatarImg = finder.castView(view, R.id.profile_item_avatar, "field 'avatarImg'");
        view = finder.findRequiredView(source, R.id.profile_item_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.profile_item_nickname, "field 'tvNickname'");
        // notLoginView and loginView are the two panels setUser switches between, so both ids must
        // exist even though only one is shown at a time.
        view = finder.findRequiredView(source, R.id.view_not_login, "field 'notLoginView'");
        target.notLoginView = view;
        view = finder.findRequiredView(source, R.id.view_login, "field 'loginView'");
        target.loginView = view;
        view = finder.findRequiredView(source, R.id.avatar_blur_img, "field 'avatarBlurImg'");
        target.avatarBlurImg = finder.castView(view, R.id.avatar_blur_img, "field 'avatarBlurImg'");
        view = finder.findRequiredView(source, R.id.profile_item_user_id, "field 'tvUserId'");
        target.tvUserId = finder.castView(view, R.id.profile_item_user_id, "field 'tvUserId'");
        view = finder.findRequiredView(source, R.id.btn_recharge, "field 'rechargeBtn'");
        target.rechargeBtn = finder.castView(view, R.id.btn_recharge, "field 'rechargeBtn'");
        view = finder.findRequiredView(source, R.id.profile_left_money, "field 'tvLeftMoney'");
        target.tvLeftMoney = finder.castView(view, R.id.profile_left_money, "field 'tvLeftMoney'");
        view = finder.findRequiredView(source, R.id.view_profile_enter, "field 'profileEnterView'");
        target.profileEnterView = view;
    }

    /**
     * Clears every field that bind assigned, in the same order, so the fragment no longer holds
     * references into the old view tree. Any fragment code that reads these fields before the next
     * bind gets null.
     */
    @Override
    public void unbind(T target) {
        target.redBagView = null;
        target.buyRecordView = null;
        target.winRecordView = null;
        target.rechargeRecordView = null;
        target.myBillView = null;
        target.myVipView = null;
        target.shareOrderView = null;
        target.settingView = null;
        target.avatarImg = null;
        target.tvNickname = null;
        target.notLoginView = null;
        target.loginView = null;
        target.avatarBlurImg = null;
        target.tvUserId = null;
        target.rechargeBtn = null;
        target.tvLeftMoney = null;
        target.profileEnterView = null;
    }
}
