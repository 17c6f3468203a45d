/*
 * Opens a share dialog for one red bag. It pairs share text, a path and an image chosen at random
 * by RedBagShareFactory with a link to that bag's own page, so only the link depends on the bean.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.bean.ShareData;
import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.RedBagShareFactory;

class RedBagShareClickListener implements View.OnClickListener {
    final RedBagRecycleViewAdapter.RedBagItemViewHolder holder;
    final RedPocketBean bean;

    RedBagShareClickListener(RedBagRecycleViewAdapter.RedBagItemViewHolder holder, RedPocketBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String host = ApiConfig.getHttpUrl();
        // The page path is joined directly onto ApiConfig.getHttpUrl(), and the bean id is
        // appended below it. For example, host "h/" and id 7 give "h/pages/pocket?redpocketid=7".
        // No separator is inserted.
        String pageUrl = host + "pages/pocket?redpocketid=";
        ShareData data = RedBagShareFactory.createRandomShareData(this.holder.shareView.getContext());
        DialogHelper.showShareDialog(this.holder.shareView.getContext(), data.getTitle(), data.getPath(), pageUrl + this.bean.id, data.getBitmap());
    }
}
