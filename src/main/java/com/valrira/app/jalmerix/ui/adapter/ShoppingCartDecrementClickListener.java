/*
 * Steps a cart row's quantity down by one and writes the result into the quantity field. It then
 * stores whatever the field now reads as the bean's productNum.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import com.valrira.app.jalmerix.bean.ShoppingCartBean;

class ShoppingCartDecrementClickListener implements View.OnClickListener {
    final ShoppingCarItemViewHolder holder;
    final ShoppingCarRecyclerViewAdapter adapter;

    ShoppingCartDecrementClickListener(ShoppingCarItemViewHolder holder, ShoppingCarRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int value = this.holder.readQuantity();
        // A value of 1 stays 1, and a value above leftTime is clamped to leftTime; any other value
        // drops by one. With leftTime 5, a quantity of 7 shows 5, 5 shows 4 and 3 shows 2.
        if (value == 1) {
            this.holder.editTvPersonTime.setText("" + value);
        } else if (value > ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).leftTime) {
            this.holder.editTvPersonTime.setText("" + ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).leftTime);
        } else {
            this.holder.editTvPersonTime.setText("" + (value - 1));
        }

        ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).productNum = this.holder.readQuantity();
    }
}
