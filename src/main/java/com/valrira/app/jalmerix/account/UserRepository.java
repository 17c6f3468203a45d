/*
 * Implements the user account contract. Local state is one ActiveAndroid UserPersistentBean row,
 * mirrored into the static DebugConfig fields. Most server methods build a service from
 * RetrofitClient's secondary client and wrap one call with RequestFactory, so nothing is sent
 * until the caller executes the returned handle. syncCurrentUser and modifyAvatar return composite
 * handles that store the fetched user through saveUser. Login results arrive through
 * ResultHandler, which reports to loginCallback and then clears it.
 */
package com.valrira.app.jalmerix.account;

import android.graphics.Bitmap;
import android.os.Handler;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.jalmerix.api.bean.OrderDetailBean;
import com.jalmerix.api.bean.RegistBean;
import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.bean.SmsResultBean;
import com.jalmerix.api.bean.UserBean;
import com.jalmerix.api.bean.UserBuyProductBean;
import com.jalmerix.api.bean.VipStatusBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

public class UserRepository implements UserApi {

    /**
     * 响应回调的Handler
     */
    private Handler handler = new ResultHandler(this);
    /**
     * 结果回调对象
     */
    RequestCallback<Boolean> loginCallback;

    @Override
    public UserPersistentBean getPersistentUser() {
        // executeSingle returns one row, or null when the table is empty; saveUser clears the
        // table first, so it holds at most the user most recently saved through saveUser.
        return new Select().from(UserPersistentBean.class).executeSingle();
    }

    @Override
    public RequestHandle<UserBean> signIn(RegistBean bean) {
        // Each call builds a fresh service; the request runs only when the returned handle is
        // executed.
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.login(bean));
    }

    @Override
    public RequestHandle<SmsResultBean> sendRegisterSms(String phone) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        // Every SMS sender uses the same request and differs only in the purpose string it passes.
        return RequestFactory.fromCall(apiService.sendVerifyCode(phone, "REG"));
    }

    @Override
    public RequestHandle<Boolean> uploadAvatar(String s, Bitmap bmp) {
        return null;
    }

    @Override
    public RequestHandle<ResultBean> modifyNickname(String userId, String nickname) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.modifyNickname(userId, nickname));
    }

    @Override
    public RequestHandle<ResultBean> modifyPhone(String userId, String phone, String verifyCode) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.modifyPhone(userId, phone, verifyCode));
    }

    @Override
    public void saveUser(UserBean bean) {
        // Clearing first removes the old row and resets the flags before the new user is written.
        clearUser();
        UserPersistentBean persistent = new UserPersistentBean(bean);
        persistent.save();

        // The static flags take this user's state only after the row has been saved.
        DebugConfig.signedIn = true;
        DebugConfig.phone = persistent.phone;
    }

    @Override
    public RequestHandle<UserBean> registerAndLogin(RegistBean registBean) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.regist(registBean));
    }

    @Override
    public RequestHandle<SmsResultBean> sendPhoneChangeSms(String phone) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.sendVerifyCode(phone, "MODIFY_PHONE"));
    }

    @Override
    public RequestHandle<ResultBean> submitFeedback(String phone, String content) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.submitFeedback(phone, content));
    }

    @Override
    public RequestHandle<ResultBean> changePassword(String userId, String password, String originalPassword) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.modifyPassword(userId, password, originalPassword));
    }

    @Override
    public void clearUser() {
        // Deletes every stored user row, not only the current one.
        new Delete()
                .from(UserPersistentBean.class)
                .execute();

        DebugConfig.signedIn = false;
        DebugConfig.phone = null;
    }

    @Override
    public RequestHandle<Void> syncCurrentUser() {
        // Returns a new handle on each call; it does nothing until execute, when it fetches the
        // user through getCurrentUser and saves it.
        return new UserInfoCall(this);
    }

    @Override
    public RequestHandle<SmsResultBean> sendResetPasswordSms(String phone) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        // The purpose string is used exactly as written.
        return RequestFactory.fromCall(apiService.sendVerifyCode(phone, "REST_PASSWORD"));
    }

    @Override
    public RequestHandle<ResultBean> confirmAddress(String orderId, String addressId) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.confirmAddress(orderId, addressId));
    }

    @Override
    public RequestHandle<ResultBean> resetPassword(String password, String phone, String verifyCode) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.resetPassword(password, phone, verifyCode));
    }

    @Override
    public RequestHandle<VipStatusBean> getVipStatus() {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.getVipStatus());
    }

    @Override
    public RequestHandle<SmsResultBean> sendBindPhoneSms(String phone) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.sendVerifyCode(phone, "BIND_PHONE"));
    }

    @Override
    public RequestHandle<UserBean> addPhoneInfo(String phone, String verifyCode) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.addPhoneInfo(phone, verifyCode));
    }

    @Override
    public RequestHandle<String> checkNewLottery() {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.checkNewLottery());
    }

    @Override
    public RequestHandle<UserBuyProductBean> createRaiderOrder(String orderGroupId) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.createRaiderOrder(orderGroupId));
    }

    @Override
    public RequestHandle<UserBean> forceBindWechat() {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.forceBindWechat());
    }

    @Override
    public RequestHandle<Void> modifyAvatar(String avatarId) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        // Runs in two stages: first the avatar update request with avatarId, then, only on its success, the
        // handle from syncCurrentUser().
        return new ModifyAvatarCall(this, apiService, avatarId);
    }

    @Override
    public RequestHandle<UserBean> forceBindPhone() {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.forceBindPhone());
    }

    @Override
    public RequestHandle<ResultBean> confirmReceived(String orderId) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.confirmReceived(orderId));
    }

    @Override
    public RequestHandle<UserBean> unbindWechat() {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.unbindWechat());
    }

    @Override
    public RequestHandle<UserBean> wechatLogin(String weChatCode) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.wechatLogin(weChatCode));
    }

    public int getCurrentUserId() {
        UserPersistentBean persistent = getPersistentUser();
        // Returns 0 when no user is stored; otherwise the stored id, narrowed with intValue.
        return persistent != null ? persistent.userId.intValue() : 0;
    }

    @Override
    public RequestHandle<UserBean> bindWechat(String weChatCode) {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.bindWechat(weChatCode));
    }

    public RequestHandle<UserBean> getCurrentUser() {
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        // Fetches without storing; UserInfoCall saves the result through saveUser.
        return RequestFactory.fromCall(apiService.getCurrentUser());
    }
    @Override
    public RequestHandle<OrderDetailBean> getOrderDetail(String orderId) {
        // Like most methods here, it builds a new service and returns an unexecuted handle.
        ApiService apiService = RetrofitClient.createSecondaryService(ApiService.class);
        return RequestFactory.fromCall(apiService.getOrderDetail(orderId));
    }
}
