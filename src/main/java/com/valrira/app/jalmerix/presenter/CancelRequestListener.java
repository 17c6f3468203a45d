/*
 * Listens for an event and cancels the owning VIP info presenter's pending vipRequest, doing
 * nothing when no request is held.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class CancelRequestListener implements EventListener
{
	final VipInfoPresenter owner;
	CancelRequestListener(VipInfoPresenter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (owner.vipRequest != null)
			owner.vipRequest.cancel();
	}
}
