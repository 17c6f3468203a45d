/*
 * Finishes a delete request for ShippingAddressListPresenter. On completion it clears
 * deleteRequest and dismisses the progress dialog; on success it reloads the address list, and on
 * error it shows a failure toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ReleaseSecondTaskCallback extends RequestCallback<Boolean>
{
	final ShippingAddressListPresenter owner;
	ReleaseSecondTaskCallback(ShippingAddressListPresenter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onComplete()
	{
		owner.deleteRequest = null;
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
