/*
 * Steps a cart row's quantity up by one, capped at the bean's leftTime. It then copies what the
 * field reads back into productNum.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import com.valrira.app.jalmerix.bean.ShoppingCartBean;

class ShoppingCartIncrementClickListener implements View.OnClickListener {
    final ShoppingCarItemViewHolder holder;
    final ShoppingCarRecyclerViewAdapter adapter;

    ShoppingCartIncrementClickListener(ShoppingCarItemViewHolder holder, ShoppingCarRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int value = this.holder.readQuantity();
        // At or above leftTime the field is set to leftTime; below it the value rises by one. With
        // leftTime 5, quantities of 5 and 8 both show 5, while 3 shows 4.
        if (value >= ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).leftTime) {
            this.holder.editTvPersonTime.setText("" + ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).leftTime);
        } else {
            this.holder.editTvPersonTime.setText("" + (value + 1));
        }

        ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).productNum = this.holder.readQuantity();
    }
}
