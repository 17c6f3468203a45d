/*
 * Holds the views of one cart row and keeps the row's quantity text in step with the item's
 * productNum. The constructor binds the views and attaches the four listeners once per holder;
 * each listener gets the holder and the adapter. On every bind the adapter stores the row index in
 * position, and the quantity methods use it to reach adapter.cartItems. readQuantity parses the
 * text, refreshQuantity and commitQuantity clamp it and write it back. bindCart and the two
 * setters refresh the row's display.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShoppingCartBean;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;

class ShoppingCarItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, used for its selectMode flag and its cartItems list.
     */
    final ShoppingCarRecyclerViewAdapter adapter;
    @Bind(R.id.img_cover)
    ImageView cover;
    @Bind(R.id.tv_product_name)
    TextView productName;

    @Bind(R.id.edit_tv_buy_person_time)
    EditText editTvPersonTime;
    @Bind(R.id.checkbox_shopping_car_list_item)
    MyCheckBox checkBox;
    @Bind(R.id.btn_remove_person_time)
    TextView btnRemovePersonTime;

    @Bind(R.id.btn_add_person_time)
    TextView btnAddPersonTime;

    /**
     * Index of this row in adapter.cartItems, overwritten by setPosition on every bind and read by
     * refreshQuantity and commitQuantity.
     */
    int position;

    public ShoppingCarItemViewHolder(ShoppingCarRecyclerViewAdapter adapter,View itemView){
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);

        // Listeners are attached once in the constructor rather than per bind; they receive the
        // holder, so they can see the current position.
        checkBox.setOnClickListener(new ShoppingCartSelectClickListener(this,adapter));
        btnRemovePersonTime.setOnClickListener(new ShoppingCartDecrementClickListener(this,adapter));
        btnAddPersonTime.setOnClickListener(new ShoppingCartIncrementClickListener(this,adapter));
        editTvPersonTime.setOnFocusChangeListener(new ShoppingCartQuantityFocusListener(this,adapter));


    }

    /**
     * Empty text and "0" both count as 1; anything else goes through Integer.parseInt. So "5"
     * gives 5, while non-numeric text throws NumberFormatException.
     */
    final int readQuantity(){
        String str = editTvPersonTime.getText().toString();
       return  "".equals(str)||"0".equals(str)?1:Integer.parseInt(editTvPersonTime.getText().toString());
    }

    void setPosition(int position){

        this.position = position;
    }

    /**
     * When focused, text reading as 1 is rewritten as "1", and a value above leftTime is replaced
     * by leftTime; with leftTime 3, "7" becomes "3". When not focused, the text is overwritten
     * from productNum.
     */
    final void refreshQuantity(){
        if(editTvPersonTime.isFocused()){
            if(readQuantity()==1)
                editTvPersonTime.setText("1");
            else if(readQuantity()>adapter.cartItems.get(position).leftTime)
                editTvPersonTime.setText(adapter.cartItems.get(position).leftTime+"");
        }else
            editTvPersonTime.setText(adapter.cartItems.get(position).productNum+"");

        // Runs in both cases, so the bean always ends up holding whatever the text now shows.
        adapter.cartItems.get(position).productNum = readQuantity();
    }

    final void commitQuantity(){
        // Only a focused field is clamped and stored; otherwise productNum is left untouched.
        if(editTvPersonTime.isFocused()) {
            if (readQuantity() == 1)
                editTvPersonTime.setText("1");
            else if (readQuantity() > adapter.cartItems.get(position).leftTime)
                editTvPersonTime.setText(adapter.cartItems.get(position).leftTime + "");
            adapter.cartItems.get(position).productNum = readQuantity();
        }
    }

    public void bindCart(ShoppingCartBean cart){
        // Picasso loads the cover image asynchronously into the ImageView, using the view's
        // context.
        Picasso.with(cover.getContext())
                .load(cart.productCoverPicUri)
                .into(cover);
        productName.setText(cart.title);
        // The text is reset from productNum on every bind, so a reused holder drops text typed for
        // another row.
        editTvPersonTime.setText(cart.productNum+"");
        checkBox.setIsSelected(cart.selectState);
        // 不在编辑模式下时不显示勾选框
        checkBox.setVisibility(adapter.selectMode?View.VISIBLE:View.GONE);
    }
    /**
     * Lets the adapter toggle checkbox visibility on visible rows without a rebind.
     */
    public void setSelectMode(boolean selectMode) {
        checkBox.setVisibility(selectMode?View.VISIBLE:View.GONE);
    }

    /**
     * Changes only the checkbox display; the bean's selectState is set separately by the adapter.
     */
    public void setSelected(boolean isSelected){

        checkBox.setIsSelected(isSelected);
    }
}
