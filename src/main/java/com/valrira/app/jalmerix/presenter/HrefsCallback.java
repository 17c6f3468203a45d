/*
 * Receives the home page's link list. On success it passes only links with non-empty text to the
 * view, and an error shows a toast. When the request ends it clears HomePresenter's hrefsCall,
 * marks links loaded and asks the presenter whether loading is done.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.HrefBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class HrefsCallback extends RequestCallback<List<HrefBean>> {
    final HomePresenter presenter;

    HrefsCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.hrefsLoaded = true;
        presenter.hrefsCall = null;
        presenter.checkLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<HrefBean> hrefs) {
        List<HrefBean> filtered = new ArrayList<>();

        for (HrefBean href : hrefs) {
            if (href.text != null && !href.text.isEmpty()) {
                filtered.add(href);
            }
        }

        // If no link survives the filter, one placeholder link with fixed text is added, so
        // setLinks always receives at least one entry.
        if (filtered.size() == 0) {
            HrefBean bean = new HrefBean();
            bean.text = "谁将会成为第一个幸运用户呢？";
            filtered.add(bean);
        }

        presenter.view.setLinks(filtered);
        presenter.view.setRefreshing(filtered.size() > 0);
    }
}
