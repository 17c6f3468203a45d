/*
 * Presents the locally stored shopping cart. The constructor binds five view events to listeners:
 * init and reload both call loadCart, destroy cancels cartRequest, and the others toggle edit mode
 * or select all. loadCart reads every cart row from ShoppingCartDao and then turns the loading
 * indicator off.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.ShoppingCartBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.ShoppingCartDao;
import com.valrira.app.jalmerix.callback.ShoppingCartView;

import java.util.List;

public class ShoppingCartPresenter
{
	/**
	 * Flipped only by EditModeListener, which also mirrors it into the view's checked state.
	 */
	boolean editMode;
	RequestHandle<List<ShoppingCartBean>> cartRequest;
	ShoppingCartView view;
	/**
	 * refreshView acts only while this is true; loadCart sets it to true again before calling
	 * refreshView.
	 */
	private boolean autoRefresh = true;

	public ShoppingCartPresenter(ShoppingCartView view)
	{
		super();
		this.view = view;
		this.view.addEventListener("view_init", new ViewInitListener(this));
		this.view.addEventListener("view_destroy", new ViewDestroyListener(this));
		this.view.addEventListener("reload", new ReloadListener(this));
		this.view.addEventListener("switch_edit_mode", new EditModeListener(this));
		this.view.addEventListener("set_select_all", new SelectAllListener(this));
	}

	final void loadCart()
	{
		// no loading refresh while the items are being set
		autoRefresh = false;
		view.setCartItems(new ShoppingCartDao().getAll());
		autoRefresh = true;
		refreshView();
	}

	private void refreshView()
	{
		if (autoRefresh)
			view.setLoading(false);
	}
}
