/*
 * Click handler that passes the dialog's title, content, URL and image to WeChatShare.shareWebpage
 * with option 1, then dismisses the dialog.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;

import com.valrira.app.jalmerix.util.WeChatShare;

class ShareOptionOneListener implements View.OnClickListener {
    final AndroidShare share;

    ShareOptionOneListener(AndroidShare share) {
        this.share = share;
    }

    @Override
    public void onClick(View v) {
        WeChatShare.shareWebpage(share.title, share.content, share.url, share.image, 1);
        share.dismiss();
    }
}
