/*
 * Contract for the user account. It reads and writes the locally stored user, and it returns a
 * RequestHandle for each server operation. The caller runs a handle with execute and can stop it
 * with cancel.
 */
package com.valrira.app.jalmerix.account;

import android.graphics.Bitmap;

import com.jalmerix.api.bean.OrderDetailBean;
import com.jalmerix.api.bean.RegistBean;
import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.bean.SmsResultBean;
import com.jalmerix.api.bean.UserBean;
import com.jalmerix.api.bean.UserBuyProductBean;
import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestHandle;

public interface UserApi {
    /**
     * Returns the locally stored user, or null when none is stored, as UserRepository reads it.
     */
    UserPersistentBean getPersistentUser();

    RequestHandle<UserBean> signIn(RegistBean bean);

    RequestHandle<SmsResultBean> sendRegisterSms(String phone);

    RequestHandle<Boolean> uploadAvatar(String s, Bitmap bmp);

    RequestHandle<ResultBean> modifyNickname(String userId, String nickname);

    RequestHandle<ResultBean> modifyPhone(String userId, String phone, String verifyCode);

    /**
     * In UserRepository this replaces any stored user and sets the signed-in flags.
     */
    void saveUser(UserBean user);

    RequestHandle<UserBean> registerAndLogin(RegistBean registBean);

    RequestHandle<SmsResultBean> sendPhoneChangeSms(String phone);

    RequestHandle<ResultBean> submitFeedback(String phone, String content);

    RequestHandle<ResultBean> changePassword(String userId, String password, String originalPassword);

    /**
     * Removes the stored user and resets the signed-in flags.
     */
    void clearUser();

    /**
     * The handle fetches the current user and stores it; its result carries no value.
     */
    RequestHandle<Void> syncCurrentUser();

    RequestHandle<SmsResultBean>  sendResetPasswordSms(String phone);

    RequestHandle<ResultBean> confirmAddress(String orderId, String addressId);

    RequestHandle<ResultBean> resetPassword(String password, String phone, String verifyCode);

    RequestHandle<VipStatusBean> getVipStatus();

    RequestHandle<SmsResultBean> sendBindPhoneSms(String phone);

    RequestHandle<UserBean> addPhoneInfo(String phone, String verifyCode);

    RequestHandle<String> checkNewLottery();

    RequestHandle<UserBuyProductBean> createRaiderOrder(String orderGroupId);

    RequestHandle<UserBean> forceBindWechat();

    /**
     * In UserRepository this chains an avatar update with a user sync.
     */
    RequestHandle<Void> modifyAvatar(String avatarId);

    RequestHandle<UserBean> forceBindPhone();

    RequestHandle<ResultBean> confirmReceived(String orderId);

    RequestHandle<UserBean> unbindWechat();

    RequestHandle<UserBean> wechatLogin(String weChatCode);

    RequestHandle<UserBean> bindWechat(String weChatCode);

    RequestHandle<OrderDetailBean> getOrderDetail(String orderId);

}
