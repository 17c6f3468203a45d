/*
 * Marks a share order as praised by the current user, then hands its praise button and bean to the
 * holder's praiseListener.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.util.DebugConfig;

class ShareOrderPraiseClickListener implements View.OnClickListener {
    final ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder holder;
    final ShareOrderBean bean;

    ShareOrderPraiseClickListener(ShareOrderRecyclerViewAdapter.ShareOrderItemViewHolder holder, ShareOrderBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Acts only when DebugConfig.signedIn is set, the bean is not yet praised, and a listener
        // exists.
        if (DebugConfig.signedIn && !this.bean.isPraisedByMe && this.holder.praiseListener != null) {
            // The flag is set before the callback runs, so a second tap on the same bean fails the
            // check and does nothing.
            this.bean.isPraisedByMe = true;
            this.holder.praiseListener.onPraised(this.holder.praiseButton, this.bean);
        }
    }
}
