/*
 * Reloads VIP information through VipInfoPresenter.loadVipInfo whenever its event fires, ignoring
 * the event's name and parameters.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RefreshListener implements EventListener
{
	final VipInfoPresenter owner;
	RefreshListener(VipInfoPresenter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		owner.loadVipInfo();
	}
}
