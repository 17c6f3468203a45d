/*
 * Toggles the shopping cart's edit mode when the switch event arrives, keeping the view's checked
 * state and the presenter flag in step.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class EditModeListener implements EventListener
{
	final ShoppingCartPresenter presenter;
	EditModeListener(ShoppingCartPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// The view gets the negated value before the flag flips, so both end equal: editMode false
		// makes the view checked, then editMode becomes true.
		presenter.view.setChecked(! presenter.editMode);
		presenter.editMode = ! presenter.editMode;
	}
}
