/*
 * Listens for the sign-up code request. It validates the phone from the event map, then replaces
 * the presenter's SMS handle with a new registration SMS request whose reply goes to
 * SignUpCodeCallback.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.Validator;
import com.valrira.app.jalmerix.callback.CountView;

import java.util.Map;

/**
 * Requests a registration SMS code for a valid phone number.
 */
class SignUpCodeListener implements EventListener
{
	/**
	 * A view able to show a countdown, which the callback starts once a code is sent.
	 */
	final CountView view;
	final SignUpPresenter presenter;
	SignUpCodeListener(SignUpPresenter presenter, CountView view)
	{
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		String phone = (String) params.get("phone");
		// An invalid phone sends nothing.
		if (Validator.checkPhoneNumber(view.getContext(), phone))
		{
			// Any earlier SMS request is cancelled, so only the latest one can start the
			// countdown.
			if (presenter.smsRequest != null)
				presenter.smsRequest.cancel();
			// A fresh repository is created for each request.
			UserApi userApi = new UserRepository();
			presenter.smsRequest = userApi.sendRegisterSms(phone);
			// The callback is passed unwrapped, without the view's context wrapper.
			presenter.smsRequest.execute(new SignUpCodeCallback(this));
		}
	}
}
