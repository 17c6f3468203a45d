/*
 * Drives the home product page. The constructor registers five event listeners on the view, and
 * those handlers call back into this presenter to load banners, links and a paged product list for
 * one of four tabs. Each load cancels its previous request, stores the new handle in a
 * package-visible field and lets its callback clear that field and set a load flag.
 * checkLoadFinished turns the view's loading state off once all three flags are true, and the
 * handlers also read and share currentTab and activated.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.HrefBean;
import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.account.HomeRemoteSourceImpl;
import com.valrira.app.jalmerix.account.ProductRemoteSource;
import com.valrira.app.jalmerix.account.ProductRemoteSourceImpl;
import com.valrira.app.jalmerix.account.PromotionRemoteSourceImpl;
import com.valrira.app.jalmerix.callback.ProductPageView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class HomePresenter {
    RequestHandle<List<ImageBean>> imagesCall;
    RequestHandle<List<HrefBean>> hrefsCall;
    RequestHandle<List<ProductBean>> productsCall;

    ProductPageView view;

    /**
     * Each flag is reset when its load starts and set in its callback's onComplete.
     */
    boolean imagesLoaded;
    boolean hrefsLoaded;
    boolean productsLoaded;

    /**
     * Index of the tab whose products were last requested, from 0 to 3, which LoadMoreHandler
     * reuses for further pages.
     */
    int currentTab;
    boolean activated = false;
    
    /**
     * Handle of the one-time device report, set by HomeInitHandler, cleared by AppActiveCallback
     * and cancelled by HomeDestroyHandler.
     */
    RequestHandle<Void> activeCall;

    public HomePresenter(ProductPageView v) {
        view = v;
        currentTab = 0;

        view.addEventListener("view_init", new HomeInitHandler(this));
        view.addEventListener("view_destroy", new HomeDestroyHandler(this));
        view.addEventListener("reload", new HomeReloadHandler(this));
        view.addEventListener("update_tab", new TabSelectHandler(this));
        view.addEventListener("event_load_more", new LoadMoreHandler(this));
    }

    final void loadAll() {
        loadImages();
        loadHrefs();
        loadProducts(currentTab, 1);
    }

    /**
     * Positions outside 0 to 3 match no case and change nothing, and re-selecting the current tab
     * is ignored, so no duplicate request starts.
     */
    final void selectTab(int pos) {
        switch (pos) {
            case 0:
                if (currentTab != pos) {
                    // unselectTab receives the old tab, because currentTab changes only inside
                    // loadProducts.
                    view.unselectTab(currentTab);
                    view.setTab(pos);
                    loadProducts(pos, 1);
                }
                break;

            case 1:
                if (currentTab != pos) {
                    view.unselectTab(currentTab);
                    view.setTab(pos);
                    loadProducts(pos, 1);
                }
                break;

            case 2:
                if (currentTab != pos) {
                    view.unselectTab(currentTab);
                    view.setTab(pos);
                    loadProducts(pos, 1);
                }
                break;

            case 3:
                if (currentTab != pos) {
                    view.unselectTab(currentTab);
                    view.setTab(pos);
                    loadProducts(pos, 1);
                }
                break;
        }

    }

    /**
     * listMode picks which remote list to fetch (0 selling, 1 first-sell, 2 progress, 3 VIP), and
     * page is passed through to ProductsCallback, which treats page 1 specially.
     */
    final void loadProducts(int listMode, int page) {
        if (productsCall != null) {
            productsCall.cancel();
        }

        productsLoaded = false;
        ProductRemoteSource service = new ProductRemoteSourceImpl();
        switch (listMode) {
            case 0:
                productsCall = service.fetchSellingProducts(page);
                break;
            case 1:
                productsCall = service.fetchFirstSellProducts(page);
                break;
            case 2:
                productsCall = service.fetchProgressProducts(page);
                break;
            case 3:
                productsCall = service.fetchVipProducts(page);
                break;
        }

        productsCall.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new ProductsCallback(this, page)));
        currentTab = listMode;
    }

    private void loadImages() {
        if (imagesCall != null) {
            imagesCall.cancel();
        }

        imagesLoaded = false;
        imagesCall = new PromotionRemoteSourceImpl().fetchBanners();
        imagesCall.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new ImagesCallback(this)));
    }

    private void loadHrefs() {
        if (hrefsCall != null) {
            hrefsCall.cancel();
        }

        hrefsLoaded = false;
        hrefsCall = new HomeRemoteSourceImpl().fetchHrefs();
        hrefsCall.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new HrefsCallback(this)));
    }

    /**
     * Called from each callback's onComplete; the last of the three to finish turns loading off.
     */
    final void checkLoadFinished() {
        // Example: if banners and links end first, those two calls see productsLoaded false and do
        // nothing, and the products callback's call then sees all three true and turns loading
        // off.
        if (imagesLoaded && hrefsLoaded && productsLoaded) {
            view.setLoading(false);
        }
    }
}
