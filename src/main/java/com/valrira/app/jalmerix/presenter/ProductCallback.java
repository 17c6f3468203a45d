/*
 * Handles the main product fetch from ProductDetailPresenter.loadProduct. Success fills the view
 * and starts the image fetch, and completion marks the product side idle so showIfReady can end
 * loading.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.util.ToastUtil;

class ProductCallback extends com.valrira.app.jalmerix.common.RequestCallback<ProductBean> {
    final ProductDetailPresenter presenter;

    ProductCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        this.presenter.productIdle = true;
        this.presenter.productRequest = null;
        this.presenter.showIfReady();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(ProductBean productBean) {
        // A null periodId means the fetch went by slug, so this response supplies the period id. A
        // null product at this point shows a toast and closes the view.
        if (this.presenter.periodId == null) {
            if (productBean == null) {
                ToastUtil.showToast(this.presenter.view.getContext(), "商品未上架或已下架", 0);
                this.presenter.view.finish();
                return;
            }
            this.presenter.periodId = productBean.productPeriodId;
            this.presenter.view.showMessage(this.presenter.periodId);
        }
        this.presenter.view.showProduct(productBean);
        this.presenter.imageGroupId = productBean.prodImgGroupId;
        this.presenter.descGroupId = productBean.prodDescGroupId;
        // firstLoad keeps the dialog from opening again on later reloads.
        if (this.presenter.firstLoad) {
            this.presenter.view.showDialog(this.presenter.periodId, this.presenter.descGroupId);
            this.presenter.firstLoad = false;
        }
        // Images are fetched only after imageGroupId has been set above.
        this.presenter.loadImages();
    }
}
