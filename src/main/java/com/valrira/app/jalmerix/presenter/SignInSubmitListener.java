/*
 * Handles the sign-in form's submit. It reads the phone and password from the event map and checks
 * them. It then builds the credentials bean, sends it through a new repository, and hands the
 * reply to a SignInCallback that carries this listener, the phone and the same API object.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.RegistBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.Validator;
import com.valrira.app.jalmerix.callback.FinishView;

import java.util.Map;

/**
 * Validates phone and password, then sends the sign-in request.
 */
class SignInSubmitListener implements EventListener
{
	/**
	 * Provides the context for toasts and validation, and is reached again by the callback for
	 * finish().
	 */
	final FinishView view;
	final SignInPresenter presenter;

	SignInSubmitListener(SignInPresenter presenter, FinishView view)
	{
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// A missing phone reaches checkLength as null.
		final String phone = (String) params.get("phone");
		final String password = (String) params.get("password");
		// The phone must pass a 7-to-11 length check. A failure shows a toast and sends no
		// request.
		if (! Validator.checkLength(phone, 7, 11))
		{
			ToastUtil.showToast(view.getContext(), "请输入正确手机号或ID", Toast.LENGTH_LONG);
		} else if (Validator.checkPasswordLength(view.getContext(), password))
		{
			// Kept as a local because the callback needs the same instance later to save the user.
			final UserApi userApi = new UserRepository();
			// Only the phone and password fields are filled in on the bean.
			final RegistBean temp = new RegistBean();
			temp.phone = phone;
			temp.password = password;
			// Stored on the presenter before execute, so a destroy during the request can cancel
			// it.
			presenter.signInRequest = userApi.signIn(temp);
			// The phone is passed on so the callback can remember it after success.
			presenter.signInRequest.execute(new SignInCallback(this, phone, userApi));
		}
	}
}
