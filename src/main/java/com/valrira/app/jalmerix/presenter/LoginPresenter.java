/*
 * Coordinates WeChat login for a message view. The constructor wires destroy, login and bind
 * events to listeners that hold this presenter and drive its request handles. Each request method
 * cancels its previous handle before starting a new one, and saveLoginUser persists a logged-in
 * user.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.service.SyncShippingAddressService;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.MessageTextView;

public class LoginPresenter
{
	MessageTextView view;
	RequestHandle<UserBean> loginRequest;
	RequestHandle<UserBean> infoRequest;
	RequestHandle<UserBean> bindRequest;
	/**
	 * smsRequest is declared here but is not used by any of the methods shown in this class.
	 */
	RequestHandle<Void> smsRequest;

	public LoginPresenter(MessageTextView view)
	{
		super();
		this.view = view;
		this.view.addEventListener("view_destroy", new LoginDestroyListener(this));
		this.view.addEventListener("wechat_login", new WechatLoginListener(this, view));
		this.view.addEventListener("wechat_bind", new WeChatCodeListener(this));
	}

	final void loadUserInfo()
	{
		// Cancelling the old info request keeps only the latest one able to deliver a result.
		if (infoRequest != null)
			infoRequest.cancel();
		UserRepository userApi = new UserRepository();
		infoRequest = userApi.forceBindWechat();
		infoRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new LoginProfileCallback(this)));
	}

	void saveLoginUser(UserBean user)
	{
		final UserApi userApi = new UserRepository();

		// Starts the address sync service before the user is saved.
		view.getContext().startService(new Intent(view.getContext(), SyncShippingAddressService.class));
		// A user without a phone leaves the stored last phone number as it was.
		if (user.phone != null)
		{
			final SharedPreferences prefs = view.getContext().getSharedPreferences("app_status", 0);
			// commit writes synchronously; the key "last_phone_num" in the "app_status"
			// preferences file holds the last phone used.
			prefs.edit().putString("last_phone_num", user.phone).commit();
		}
		userApi.saveUser(user);
	}

	void bindWechat(String phone)
	{
		// Like loadUserInfo, a new bind attempt replaces any bind request still pending.
		if (bindRequest != null)
			bindRequest.cancel();

		UserRepository userApi = new UserRepository();
		bindRequest = userApi.bindWechat(phone);
		bindRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new BindWeChatCallback(this)));
	}
}
