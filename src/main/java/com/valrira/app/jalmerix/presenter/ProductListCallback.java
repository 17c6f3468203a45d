/*
 * Delivers one page of products to SurprisePresenter, remembering which page was asked for.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ProductListCallback extends RequestCallback<List<ProductBean>>
{
	final int page;
	final SurprisePresenter presenter;

	ProductListCallback(SurprisePresenter presenter, int page)
	{
		this.presenter = presenter;
		// The page decides whether this is the first page: page 1 passes true to setProducts,
		// while page 2 or later passes false.
		this.page = page;
	}

	@Override
	public void onComplete()
	{
		// Marks the presenter as loaded and clears its handle before refreshing, so
		// refreshIfVisible sees the finished state.
		presenter.loaded = true;
		presenter.productRequest = null;
		presenter.refreshIfVisible();
	}

	@Override
	public void onError(Throwable error)
	{
		ToastUtil.showFetchFailure(presenter.view.getContext(), error);
	}

	@Override
	public void onSuccess(List<ProductBean> response)
	{
		presenter.view.setProducts(response, page == 1);
	}
}
