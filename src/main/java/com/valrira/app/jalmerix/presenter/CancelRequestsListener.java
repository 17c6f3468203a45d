package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Cancels whichever address requests are still pending. A null field means nothing is in flight,
 * because the callbacks clear their field in onComplete.
 */
class CancelRequestsListener implements EventListener
{
	final ShippingAddressListPresenter owner;
	CancelRequestsListener(ShippingAddressListPresenter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (owner.setDefaultRequest != null)
			owner.setDefaultRequest.cancel();
		if (owner.deleteRequest != null)
			owner.deleteRequest.cancel();
	}
}
