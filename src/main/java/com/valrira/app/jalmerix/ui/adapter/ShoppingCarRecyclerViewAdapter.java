/*
 * Adapts a list of cart items to RecyclerView rows and keeps track of the holders currently on
 * screen. Because of that tracking, select-mode, select-all and quantity changes can be pushed
 * straight into the visible rows without a rebind. Holders reach the item list through the
 * package-visible cartItems field and write productNum back into the beans. Select-all changes the
 * beans' selectState and calls changeListener. getCartItems first commits any quantity being typed
 * into a focused row.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShoppingCartBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarRecyclerViewAdapter extends BaseRecyclerAdapter<ShoppingCarItemViewHolder> {

   /**
    * Shared with holders, which index it by their stored position and change productNum in place.
    */
   List<ShoppingCartBean> cartItems;
    /**
     * Holders currently showing a row: added on bind, removed on recycle, cleared when the list is
     * replaced. A holder rebound without being recycled is kept only once.
     */
    private List<ShoppingCarItemViewHolder> boundHolders = new ArrayList<>();
    boolean selectMode = false;
    /**
     * Called without a null check by selectAll and setAllSelectState, so it must be set before
     * either runs.
     */
    OnCartChangedListener changeListener;

    public ShoppingCarRecyclerViewAdapter(List<ShoppingCartBean> cartItems) {
        this.cartItems = cartItems;
    }

    /**
     * Writes selectState into every bean, including rows not on screen, then notifies the
     * listener.
     */
    private void setAllSelectState(boolean selected){
        for (ShoppingCartBean cartItem : cartItems) {
            cartItem.selectState = selected;

        }
        changeListener.onCartChanged();
    }

    @Override
    public ShoppingCarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shopping_car_list_item_component,parent,false);
        return new ShoppingCarItemViewHolder(this,itemView);
    }

    /**
     * 将每个条目的数量限制在 1 与 leftTime 之间，并刷新已绑定条目的显示
     */
    public void normalizeQuantities() {

        // The lower bound is checked first. For example, with leftTime 4, a productNum of 0
        // becomes 1 and a productNum of 9 becomes 4. With leftTime 0, an item at 0 becomes 1 and
        // an item at 2 becomes 0.
        for (ShoppingCartBean cartItem : cartItems) {
            if (cartItem.productNum < 1) {
                cartItem.productNum = 1;
            } else if (cartItem.productNum > cartItem.leftTime) {
                cartItem.productNum = cartItem.leftTime;
            }
        }
        // Unfocused rows redisplay the clamped productNum. A focused row instead clamps its own
        // typed text and stores that value.
        for (ShoppingCarItemViewHolder holder : boundHolders) {
            holder.refreshQuantity();
        }

    }
    /**
     * Calls the base class's onViewRecycled directly, because this class's override delegates here
     * and calling it would recurse.
     */
    public void recycleHolder(ShoppingCarItemViewHolder holder){
        super.onViewRecycled(holder);
        boundHolders.remove(holder);

    }

    @Override
    public void onBindViewHolder(ShoppingCarItemViewHolder holder, int position) {
        // The contains check keeps a holder that is rebound without being recycled from being
        // listed twice.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
        holder.bindCart(cartItems.get(position));
        holder.setPosition(position);
        bindClickListener(holder.itemView,holder,position);
    }

    public void setChangeListener(OnCartChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setCartItems(List<ShoppingCartBean> cartItems) {
        this.cartItems = cartItems;
        // Old holders refer to positions in the previous list. notifyDataSetChanged rebinds the
        // visible ones, which adds them back.
        boundHolders.clear();
        this.notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Only visible rows are updated here; other holders pick up selectMode from the field when
        // bindCart runs.
        for (ShoppingCarItemViewHolder holder : boundHolders) {
            holder.setSelectMode(selectMode);
        }

    }

    /**
     * Counts over all items, not only the visible rows. For example, three items with selectState
     * true, false, true give 2.
     */
    public int countSelected(){
        int count =0;
        for (ShoppingCartBean cartItem : cartItems) {
            if(cartItem.selectState){
                ++count;
            }
        }

        return count;
    }

    /**
     * The listener is called twice: here, before any state changes, and again from
     * setAllSelectState after the beans are updated.
     */
    public void selectAll(boolean select){
        changeListener.onCartChanged();
        for (ShoppingCarItemViewHolder holder : boundHolders) {
            holder.setSelected(select);
        }
        setAllSelectState(select);
    }


    /**
     * Commits quantities that are still being typed into focused rows, then returns the adapter's
     * own list rather than a copy.
     */
    public List<ShoppingCartBean> getCartItems() {
        for (ShoppingCarItemViewHolder holder : boundHolders) {
            holder.commitQuantity();
        }
        return cartItems;
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    @Override
    public void onViewRecycled(ShoppingCarItemViewHolder holder) {
        recycleHolder(holder);
    }
}
