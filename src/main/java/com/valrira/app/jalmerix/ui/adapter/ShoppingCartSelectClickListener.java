/*
 * Toggles a cart row's checkbox and copies the new state into the bean's selectState. It then
 * calls the adapter's changeListener.onCartChanged().
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import com.valrira.app.jalmerix.bean.ShoppingCartBean;

class ShoppingCartSelectClickListener implements View.OnClickListener {
    final ShoppingCarItemViewHolder holder;
    final ShoppingCarRecyclerViewAdapter adapter;

    ShoppingCartSelectClickListener(ShoppingCarItemViewHolder holder, ShoppingCarRecyclerViewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.holder.checkBox.setIsSelected(!this.holder.checkBox.isSelected());
        ((ShoppingCartBean) this.holder.adapter.cartItems.get(this.holder.position)).selectState = this.holder.checkBox.isSelected();
        // changeListener is called without a null check, so it must be set before any row is
        // tapped.
        this.holder.adapter.changeListener.onCartChanged();
    }
}
