/*
 * Finishes a set-default request for ShippingAddressListPresenter. On completion it clears
 * setDefaultRequest and dismisses the progress dialog; on success it reloads addresses, and on
 * error it shows a failure toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ReleaseTaskCallback extends RequestCallback<Boolean>
{
	final ShippingAddressListPresenter owner;
	ReleaseTaskCallback(ShippingAddressListPresenter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onComplete()
	{
		owner.setDefaultRequest = null;
		owner.progressDialog.cancel();
	}

	@Override
	public void onSuccess(Boolean result)
	{
		owner.loadAddresses(false);
	}

	@Override
	public void onError(Throwable error)
	{
		ToastUtil.showOperationFailure(owner.view.getContext(), error);
	}
}
