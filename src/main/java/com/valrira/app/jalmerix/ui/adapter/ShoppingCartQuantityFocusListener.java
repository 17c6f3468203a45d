/*
 * On every focus change of a cart row's quantity field, lowers a value above the bean's leftTime
 * to leftTime. It then saves what the field reads into productNum.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import com.valrira.app.jalmerix.bean.ShoppingCartBean;

class ShoppingCartQuantityFocusListener implements View.OnFocusChangeListener {
    final ShoppingCarItemViewHolder holder;
    final ShoppingCarRecyclerViewAdapter adapter;

    ShoppingCartQuantityFocusListener(ShoppingCarItemViewHolder holder, ShoppingCarRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This runs whether focus is gained or lost, because hasFocus is never checked. With
        // leftTime 5, a typed 9 becomes 5, while 3 is left as typed, and a reading of 1 is
        // rewritten as "1".
        if (this.holder.readQuantity() > ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).leftTime) {
            this.holder.editTvPersonTime.setText("" + ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).leftTime);
        } else if (this.holder.readQuantity() == 1) {
            this.holder.editTvPersonTime.setText("1");
        }

        ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).productNum = this.holder.readQuantity();
    }
}
