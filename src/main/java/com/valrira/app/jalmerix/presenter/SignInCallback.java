/*
 * Receives the sign-in reply for one submit. It reaches the presenter and view through the submit
 * listener that created it. It keeps the entered phone for storage and uses the same UserApi
 * instance to save the returned user. Both the success path and the error path clear the
 * presenter's handle first.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.service.SyncShippingAddressService;
import com.valrira.app.jalmerix.util.ToastUtil;

/**
 * Handles the sign-in response. Codes 103 and 105 are shown as errors, and every other code is
 * treated as success.
 */
class SignInCallback extends RequestCallback<UserBean>
{
	/**
	 * Listener that started the request. Its presenter and view fields give this callback its
	 * state and context.
	 */
	final SignInSubmitListener parent;
	final String phone;
	/**
	 * The same instance that sent the request, reused to save the user.
	 */
	final UserApi api;
	SignInCallback(SignInSubmitListener parent, String phone, UserApi api)
	{
		super();
		this.parent = parent;
		this.phone = phone;
		this.api = api;
	}

	@Override
	public void onSuccess(UserBean response)
	{
		// Cleared first on every path, so destroy never cancels a completed request.
		parent.presenter.signInRequest = null;
		if (response.code == 103)
			ToastUtil.showToast(parent.view.getContext(), "密码错误，请重新输入", Toast.LENGTH_SHORT);
		else if (response.code == 105)
			ToastUtil.showToast(parent.view.getContext(), "用户名不存在", Toast.LENGTH_SHORT);
		else
		{
			// Order on success: start address sync, remember the phone, save the user, then close
			// the screen.
			parent.view.getContext().startService(new Intent(parent.view.getContext(), SyncShippingAddressService.class));
			// Mode 0 is Android's private mode, so only this app can read the preference file.
			final SharedPreferences sharedPreferences = parent.view.getContext().getSharedPreferences("app_status", 0);
			// commit() writes synchronously, so the phone is stored before finish().
			sharedPreferences.edit().putString("last_phone_num", phone).commit();
			api.saveUser(response);
			parent.view.finish();
		}
	}

	@Override
	public void onError(Throwable error)
	{
		parent.presenter.signInRequest = null;
		// Request failures show a generic operation-failure toast, not the code-specific messages.
		ToastUtil.showOperationFailure(parent.view.getContext(), error);
	}
}
