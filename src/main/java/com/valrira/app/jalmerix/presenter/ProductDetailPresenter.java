/*
 * Loads a product detail screen: reload, reached from the reload and view_active events, fetches
 * the product, and ProductCallback then starts the image fetch. Each fetch keeps its RequestHandle
 * in a field that its callback nulls on completion and that ProductDestroyHandler cancels.
 * showIfReady ends loading only when both idle flags are set.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.ImageRemoteSourceImpl;
import com.valrira.app.jalmerix.account.ProductRemoteSource;
import com.valrira.app.jalmerix.account.ProductRemoteSourceImpl;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.ProductDetailView;

import java.util.List;

public class ProductDetailPresenter {
    private boolean byPeriod;
    String descGroupId;
    /**
     * ProductCallback sets this from the fetched product and loadImages reads it, so it is null
     * until the first product arrives.
     */
    String imageGroupId;
    RequestHandle<List<ImageBean>> imageRequest;
    /**
     * Each idle flag is cleared when its load starts and set again in its callback's onComplete.
     */
    boolean imageIdle = true;
    /**
     * ProductCallback clears this after the first successful load has shown the dialog.
     */
    boolean firstLoad = true;
    ProductDetailView view;
    /**
     * This is null when the screen was opened with byPeriod true. ProductCallback then fills it
     * from the first fetched product, and from then on loadProduct fetches by id.
     */
    String periodId;
    RequestHandle<ProductBean> productIdRequest;
    boolean productIdle = true;
    RequestHandle<ProductBean> productRequest;
    private String productId;

    public ProductDetailPresenter(ProductDetailView view, boolean byPeriod, String productId) {
        this.view = view;
        this.byPeriod = byPeriod;
        // With byPeriod false, the given id is taken as the period id and fetched by id. With
        // byPeriod true, it is kept as productId and fetched by slug until a period id is known.
        if (!byPeriod) {
            this.periodId = productId;
        } else {
            this.productId = productId;
        }
        this.view.addEventListener("view_destroy", new ProductDestroyHandler(this));
        this.view.addEventListener("reload", new ProductReloadHandler(this));
        this.view.addEventListener("view_active", new ProductActiveHandler(this));
        this.view.addEventListener("get_last_product", new LastProductHandler(this));
        this.view.addEventListener("get_user_info", new UserInfoHandler(this));
    }

    private void loadProduct() {
        if (this.productRequest != null) {
            this.productRequest.cancel();
        }
        this.productIdle = false;
        ProductRemoteSource source = new ProductRemoteSourceImpl();
        if (this.periodId == null) {
            this.productRequest = source.fetchProductBySlug(this.productId);
        } else {
            this.productRequest = source.fetchProductById(this.periodId);
        }
        this.productRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new ProductCallback(this)));
    }

    final void loadProductById(String productId) {
        if (this.productIdRequest != null) {
            this.productIdRequest.cancel();
        }
        this.productIdRequest = new ProductRemoteSourceImpl().fetchProductBySlug(productId);
        this.productIdRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new ProductPeriodCallback(this)));
    }

    final void loadImages() {
        if (this.imageRequest != null) {
            this.imageRequest.cancel();
        }
        this.imageIdle = false;
        this.imageRequest = new ImageRemoteSourceImpl().fetchImages(this.imageGroupId);
        this.imageRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new ProductImagesCallback(this)));
    }

    final void reload() {
        loadProduct();
    }

    final void showIfReady() {
        // Loading stays on while either fetch runs. For example, if the product is done but the
        // images are pending, it stays on until ProductImagesCallback completes.
        if (this.productIdle && this.imageIdle) {
            this.view.setLoading(false);
        }
    }
}
