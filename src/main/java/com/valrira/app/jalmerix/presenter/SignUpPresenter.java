/*
 * Wires the sign-up view's get-code, submit and destroy events to their listeners. The request
 * handles are package-visible so those listeners and the callbacks can set and cancel them.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.SmsResultBean;
import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.callback.CountView;

public class SignUpPresenter
{
	private final CountView view;
	RequestHandle<SmsResultBean> smsRequest;
	RequestHandle<UserBean> userRequest;
	RequestHandle<Void> bindRequest;
	/**
	 * The constructor always overwrites the "other" default with its argument.
	 */
	private String source = "other";

	public SignUpPresenter(CountView view, String source)
	{
		super();
		this.view = view;
		this.source = source;
		view.addEventListener("get_code", new SignUpCodeListener(this, view));
		view.addEventListener("submit", new SignUpListener(this, view, source));
		view.addEventListener("view_destroy", new SignUpDestroyListener(this));
	}
}
