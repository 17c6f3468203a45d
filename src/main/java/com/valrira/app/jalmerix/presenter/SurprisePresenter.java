/*
 * Presenter for a paged product list. Four view events route to listeners that call loadPage or
 * cancel its request. loadPage cancels the last request, marks loaded false, and starts a new
 * fetch whose context-wrapped ProductListCallback receives the page. refreshIfVisible stops the
 * spinner only while loaded is true.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.HomeRemoteSourceImpl;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.ProductListView;

import java.util.List;

/**
 * Paged product list. loaded is false while a page request is in flight.
 */
public class SurprisePresenter
{
	/**
	 * Starts false, so refreshIfVisible does nothing until loaded is set to true.
	 */
	boolean loaded;
	ProductListView view;
	/**
	 * The latest page request, which the destroy listener cancels.
	 */
	RequestHandle<List<ProductBean>> productRequest;

	public SurprisePresenter(ProductListView view)
	{
		super();
		this.view = view;
		this.view.addEventListener("view_init", new SurpriseInitListener(this));
		this.view.addEventListener("view_destroy", new SurpriseDestroyListener(this));
		this.view.addEventListener("reload", new SurpriseReloadListener(this));
		this.view.addEventListener("event_load_more", new SurpriseLoadMoreListener(this));
	}

	/**
	 * The loading state is only cleared once a request has finished.
	 */
	final void refreshIfVisible()
	{
		if (loaded)
			view.setLoading(false);
	}

	final void loadPage(int page)
	{
		// The previous page request is cancelled, so a late response cannot overwrite a newer
		// page.
		if (productRequest != null)
			productRequest.cancel();
		// Reset before the new request, so refreshIfVisible stays inert until this request
		// finishes.
		loaded = false;
		productRequest = new HomeRemoteSourceImpl().fetchProducts(page);
		// Page 1 replaces the list, and later pages are passed with false.
		productRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new ProductListCallback(this, page)));
	}
}
