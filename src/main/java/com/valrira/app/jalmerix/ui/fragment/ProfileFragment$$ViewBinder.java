package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_setting, "field 'btnSetting'");
        target.btnSetting = view;
        view = finder.findRequiredView(source, R.id.avatar_blur_img, "field 'avatarBlurImg'");
        target.avatarBlurImg = finder.castView(view, R.id.avatar_blur_img, "field 'avatarBlurImg'");
        view = finder.findRequiredView(source, R.id.profile_item_avatar, "field 'avatarImg'");
        target.avatarImg = finder.castView(view, R.id.profile_item_avatar, "field 'avatarImg'");
        view = finder.findRequiredView(source, R.id.profile_item_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.profile_item_nickname, "field 'tvNickname'");
        view = finder.findRequiredView(source, R.id.profile_left_money, "field 'tvLeftMoney'");
        target.tvLeftMoney = finder.castView(view, R.id.profile_left_money, "field 'tvLeftMoney'");
        view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge'");
        target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
        view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn'");
        target.btnSignIn = finder.castView(view, R.id.btn_sign_in, "field 'btnSignIn'");
        view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp'");
        target.btnSignUp = finder.castView(view, R.id.btn_sign_up, "field 'btnSignUp'");
        view = finder.findRequiredView(source, R.id.group_user_info, "field 'groupUserInfo'");
        target.groupUserInfo = finder.castView(view, R.id.group_user_info, "field 'groupUserInfo'");
        view = finder.findRequiredView(source, R.id.mine_item_buy_record, "field 'itemBuyRecord'");
        target.itemBuyRecord = view;
        view = finder.findRequiredView(source, R.id.mine_item_win_record, "field 'itemWinRecord'");
        target.itemWinRecord = view;
        view = finder.findRequiredView(source, R.id.mine_item_recharge_record, "field 'itemRechargeRecord'");
        target.itemRechargeRecord = view;
        view = finder.findRequiredView(source, R.id.mine_item_my_vip, "field 'itemMyVip'");
        target.itemMyVip = view;
        view = finder.findRequiredView(source, R.id.mine_item_my_share_order, "field 'itemMyShareOrder'");
        target.itemMyShareOrder = view;
        view = finder.findRequiredView(source, R.id.mine_item_recharge_center, "field 'itemRechargeCenter'");
        target.itemRechargeCenter = view;
        view = finder.findRequiredView(source, R.id.view_sign_in_and_up, "field 'signInAndUpView'");
        target.signInAndUpView = view;
    }

    @Override
    public void unbind(T target) {
        target.btnSetting = null;
        target.avatarBlurImg = null;
        target.avatarImg = null;
        target.tvNickname = null;
        target.tvLeftMoney = null;
        target.btnRecharge = null;
        target.btnSignIn = null;
        target.btnSignUp = null;
        target.groupUserInfo = null;
        target.itemBuyRecord = null;
        target.itemWinRecord = null;
        target.itemRechargeRecord = null;
        target.itemMyVip = null;
        target.itemMyShareOrder = null;
        target.itemRechargeCenter = null;
        target.signInAndUpView = null;
    }
}
