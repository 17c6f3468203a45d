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

/**
 * Account operations. Local user storage (getPersistentUser, saveUser, clearUser) sits beside the
 * network calls. Each network method returns a RequestHandle that the caller runs with execute and
 * may stop with cancel.
 */
public interface UserApi {
    UserPersistentBean getPersistentUser();

    RequestHandle<UserBean> signIn(RegistBean bean);

    RequestHandle<SmsResultBean> sendRegisterSms(String phone);

    RequestHandle<Boolean> uploadAvatar(String s, Bitmap bmp);

    RequestHandle<ResultBean> login(String s, String s1);

    RequestHandle<ResultBean> loginWithCode(String s, String code, String s1);

    void saveUser(UserBean user);

    RequestHandle<UserBean> registerAndLogin(RegistBean registBean);

    RequestHandle<SmsResultBean> sendPhoneChangeSms(String phone);

    RequestHandle<ResultBean> bindAccount(String phone, String s);

    RequestHandle<ResultBean> changePassword(String s, String s1, String s2);

    void clearUser();

    RequestHandle<Void> logoutCall();

    RequestHandle<SmsResultBean>  sendResetPasswordSms(String phone);

    RequestHandle<ResultBean> verifyCode(String s, String s1);

    RequestHandle<ResultBean> resetPassword(String s, String s1, String s2);

    RequestHandle<VipStatusBean> getVipStatus();

    RequestHandle<SmsResultBean> sendBindPhoneSms(String phone);

    RequestHandle<UserBean> updateProfile(String s, String s1);

    RequestHandle<String> getToken();

    RequestHandle<UserBuyProductBean> getBuyProduct(String productId);

    RequestHandle<UserBean> getProfile();

    RequestHandle<Void> logout(String token);

    RequestHandle<UserBean> getUserInfo();

    RequestHandle<ResultBean> checkPassword(String newPassword);

    RequestHandle<UserBean> getCurrentUser();

    RequestHandle<UserBean> getUserByPhone(String s);

    RequestHandle<UserBean> updateNickname(String nickname);

    RequestHandle<OrderDetailBean> getOrderDetail(String orderId);

}
