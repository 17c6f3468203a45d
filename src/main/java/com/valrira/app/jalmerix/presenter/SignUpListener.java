/*
 * Validates the submitted phone, password and verification code, then starts a register-and-login
 * request. SignUpCallback handles the result, and source is passed on for its analytics event.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RegistBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.Validator;
import com.valrira.app.jalmerix.callback.CountView;

import java.util.Map;

class SignUpListener implements EventListener
{
	final CountView view;
	final SignUpPresenter presenter;
	final String source;
	SignUpListener(SignUpPresenter presenter, CountView view, String source)
	{
		this.presenter = presenter;
		this.view = view;
		this.source = source;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		final String phone = (String) params.get("phone");
		final String password = (String) params.get("password");
		final String code = (String) params.get("code");
		// The checks short-circuit in order: a bad phone means the password and code are not
		// checked, so at most one check's outcome is reached per failure.
		if (Validator.checkPhoneNumber(view.getContext(), phone) 
			&& Validator.checkPasswordLength(view.getContext(), password) && 
			Validator.checkVerificationCode(view.getContext(), code))
		{
			final UserApi userApi = new UserRepository();
			final RegistBean temp = new RegistBean();
			temp.phone = phone;
			temp.password = password;
			temp.verifyCode = code;
			// The returned handle is not stored, so this request runs with SignUpCallback as its
			// only receiver.
			userApi.registerAndLogin(temp).execute(new SignUpCallback(this, userApi));
		}


	}
}
