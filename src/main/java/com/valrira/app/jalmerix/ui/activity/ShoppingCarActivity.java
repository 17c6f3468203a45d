/*
 * Shows the shopping cart in a RecyclerView and switches between a normal mode and an edit mode
 * with select-all and deletion. Item state lives in the ShoppingCarRecyclerViewAdapter installed
 * in onCreate, which every method reaches by casting rcvShoppingCar.getAdapter(), so none may run
 * before onCreate. The ShoppingCartView callbacks update labels and the adapter, while the
 * package-private helpers either save items through ShoppingCartDao or send named events through
 * the event dispatcher.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.ShoppingCartDao;
import com.valrira.app.jalmerix.bean.ShoppingCartBean;
import com.valrira.app.jalmerix.callback.ShoppingCartView;
import com.valrira.app.jalmerix.presenter.ShoppingCartPresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.ShoppingCarRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车页面
 */
public class ShoppingCarActivity extends BaseActivity implements ShoppingCartView {

    @Bind(R.id.swipe_layout_shopping_car)
    PullToRefreshView swipeRefreshLayout;
    @Bind(R.id.rcv_shopping_car)
    RecyclerView rcvShoppingCar;

    @Bind(R.id.btn_edit_mode)
    View btnEditMode;
    @Bind(R.id.tv_btn_edit_mode)
    TextView tvBtnEditMode;//编辑
    @Bind(R.id.frame_normal_mode)
    View frameNormalMode;
    @Bind(R.id.frame_edit_mode)
    View frameEditMode;
    @Bind(R.id.tv_btn_settlement)
    TextView tvBtnSettlement;//结算｜删除
    @Bind(R.id.btn_select_all)
    MyCheckBox btnSellectAll;
    @Bind(R.id.tv_selected_item_tip)
    TextView tvSelectedItemTip;
    @Bind(R.id.tv_num_product)
    TextView tvNumProduct;
    @Bind(R.id.tv_all_value)
    TextView tvAllValue;

    @Bind(R.id.shopping_car_root_view)
    View rootView;



    /**
     * The count label uses the number of entries while the total sums productNum, which gives 0
     * for an empty list. For example, entries with productNum 2 and 3 show a count of 2 and a
     * total of 5 followed by the coin_name string.
     */
    @Override
    public void setCartItems(List<ShoppingCartBean> carts) {
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        adapter.setCartItems(carts);
        tvNumProduct.setText("共" + carts.size() + "件商品");
        tvAllValue.setText(countItems(carts) + getString(R.string.coin_name));
    }

    private int countItems(List<ShoppingCartBean> carts) {
        int total = 0;
        for (ShoppingCartBean cart : carts) {
            total = total + cart.productNum;
        }
        return total;
    }

    @Override
    public void setLoading(boolean flag) {
        swipeRefreshLayout.setRefreshing(flag);
    }

    /**
     * true enters edit mode: the edit frame replaces the normal frame, the action and mode buttons
     * are relabeled and the adapter switches to select mode. false reverses all of it, so the two
     * frames are never visible together after a call.
     */
    @Override
    public void setChecked(boolean flag) {
        if (flag) {
            frameNormalMode.setVisibility(View.GONE);
            frameEditMode.setVisibility(View.VISIBLE);

            tvBtnSettlement.setText("删除");
            tvBtnEditMode.setText("完成");
        } else {
            frameNormalMode.setVisibility(View.VISIBLE);
            frameEditMode.setVisibility(View.GONE);

            tvBtnSettlement.setText("结算");
            tvBtnEditMode.setText("编辑");
        }
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        adapter.setSelectMode(flag);
    }

    @Override
    public void setAllChecked(boolean flag) {
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        adapter.selectAll(flag);
    }

    /**
     * Sends the new state under the "status" key of a "set_select_all" event instead of changing
     * the adapter directly. setAllChecked is the method that applies a selection to the adapter.
     */
    final void setSelectAll(boolean allChecked) {
        HashMap<String,Object> data = new HashMap<>();
        data.put("status",allChecked);
        getEventDispatcher().dispatch("set_select_all",data);
    }

    /**
     * Reads the adapter's current selection count, so it must be called again after any selection
     * change to stay accurate.
     */
    final void updateSelectedTip() {
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        int selectedCount = adapter.countSelected();
        tvSelectedItemTip.setText("共选中" + selectedCount + "件商品");
    }

    /**
     * Each selected item is deleted, and every other item has its current quantity saved with
     * updateProductNum, using a new ShoppingCartDao per item. The "reload" event is then
     * dispatched, and the tip is recomputed from the adapter as it stands at that point.
     */
    final void deleteSelected(){
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        List<ShoppingCartBean> items = adapter.getCartItems();
        for (ShoppingCartBean item: items) {
            if(item.selectState){
                new ShoppingCartDao().delete(item);
            }else{
                new ShoppingCartDao().updateProductNum(item);
            }
        }
        reloadCart();
        updateSelectedTip();
    }

    /**
     * Only delegates to the adapter's normalizeQuantities; nothing is saved through the DAO here.
     */
    final void resetSelection(){
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        adapter.normalizeQuantities();
    }

    /**
     * Deletes nothing: it saves the current quantity of every cart item through updateProductNum.
     */
    final void removeAllItems(){
        ShoppingCarRecyclerViewAdapter adapter = (ShoppingCarRecyclerViewAdapter) rcvShoppingCar.getAdapter();
        List<ShoppingCartBean> items = adapter.getCartItems();
        for (ShoppingCartBean item: items) {
            new ShoppingCartDao().updateProductNum(item);
        }
    }

    final void reloadCart(){
        getEventDispatcher().dispatch("reload", (Map) null);
    }

    final void switchEditMode(){
        getEventDispatcher().dispatch("switch_edit_mode", (Map) null);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * setContentView must precede ButterKnife.bind, and the adapter must be set before the
     * listeners and presenter are created, because every callback casts
     * rcvShoppingCar.getAdapter(). The back button is not a bound field, so it is found with
     * findViewById. The listener on rootView runs on every global layout pass, and "view_init" is
     * dispatched last, once the screen is wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shopping_car_activity);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcvShoppingCar.setLayoutManager(layoutManager);
        rcvShoppingCar.addItemDecoration(new GridSpacingItemDecoration(6, false));
        ShoppingCarRecyclerViewAdapter adapter = new ShoppingCarRecyclerViewAdapter(new ArrayList<ShoppingCartBean>());
        rcvShoppingCar.setAdapter(adapter);

        findViewById(R.id.btn_action_back).setOnClickListener(new ShoppingCarBackClickListener(this));

        btnSellectAll.setOnClickListener(new ShoppingCarSelectAllClickListener(this));

        btnEditMode.setOnClickListener(new ShoppingCarCheckoutClickListener(this));

        swipeRefreshLayout.setOnRefreshListener(new ShoppingCarRefreshListener(this));


        adapter.setChangeListener(new ShoppingCarLoadMoreListener(this));
        adapter.setItemClickListener(new ShoppingCarItemClickListener(this));

        tvBtnSettlement.setOnClickListener(new ShoppingCarEditClickListener(this));

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ShoppingCarKeyboardLayoutListener(this));

        new ShoppingCartPresenter(this);

        getEventDispatcher().dispatch("view_init");

    }

}
