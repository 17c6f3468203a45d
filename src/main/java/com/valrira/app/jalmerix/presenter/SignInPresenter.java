/*
 * Wires the sign-in view's submit and destroy events to listeners that share this presenter's
 * request handle.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.callback.FinishView;

/**
 * Sign-in presenter. signInRequest is kept on the presenter so that view_destroy can cancel
 * it.
 */
public class SignInPresenter
{
	private final FinishView view;
	/**
	 * Set by SignInSubmitListener and cleared by SignInCallback on either outcome.
	 */
	RequestHandle<UserBean> signInRequest;

	public SignInPresenter(FinishView view)
	{
		super();
		this.view = view;
		// The submit listener gets the view directly, because it and its callback need the context
		// and finish().
		this.view.addEventListener("submit", new SignInSubmitListener(this, view));
		this.view.addEventListener("view_destroy", new SignInDestroyListener(this));
	}
}
