/*
 * Lists the share orders for one product period in a RecyclerView with a load-more footer.
 * onCreateView builds the list once, attaches a ProductShareOrderPagingListener to the layout
 * manager and a ProductShareOrderPhotoClickListener to the adapter, creates the presenter from the
 * "periodId" and "prodId" arguments, and dispatches "view_init". Results arrive in setShareOrders,
 * which replaces or appends the adapter's data and sets the loadMoreDisabled flag that the paging
 * listener reads to show the no-content view.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.ShareOrderListView;
import com.valrira.app.jalmerix.presenter.ProductShareOrderPresenter;
import com.valrira.app.jalmerix.ui.adapter.ShareOrderListAdapter;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProductShareOrderFragment extends BaseFragment implements com.cpoopc.scrollablelayoutlib.b_2,ShareOrderListView {
    private RecyclerView recyclerView;
    /**
     * The footer views and the layout manager have package visibility because
     * ProductShareOrderPagingListener switches them directly.
     */
    View footerView;
    TextView footerText;
    View noContentView;
    LoadMoreLinearLayoutManager layoutManager;

    // the view scrolled by the enclosing scrollable layout
    @Override
    public View a() {
        return recyclerView;
    }


    @Override
    public void setShareOrders(List<ShareOrderBean> orders, boolean reload) {
        // The adapter comes from the RecyclerView, so this must only be called after onCreateView
        // has attached it.
        ShareOrderListAdapter adapter = (ShareOrderListAdapter) recyclerView.getAdapter();
        if (reload) {
            // A reload with a null or empty list disables load more, while any non-empty reload
            // enables it. For example, 0 orders sets the flag true and 5 orders sets it false. An
            // append always re-enables it, even when the page is empty.
            if (orders == null || orders.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
            adapter.setOrders(orders);
        } else {
            layoutManager.loadMoreDisabled = false;
            adapter.appendOrders(orders);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once and then reused, which keeps a single presenter per fragment
        // instance.
        if (recyclerView == null) {
            pageName = "ProductShareOrderFragment";
            recyclerView = new RecyclerView(getContext());
            layoutManager = new LoadMoreLinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);

            // The footer is inflated against the RecyclerView to get its layout params but is not
            // attached; the adapter receives it as the list footer.
            footerView = inflater.inflate(R.layout.load_more_footer_view_component, recyclerView, false);
            footerText = (TextView) ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);

            String periodId = getArguments().getString("periodId");
            String prodId = getArguments().getString("prodId");

            // The adapter is attached before the presenter is created and "view_init" is
            // dispatched, because setShareOrders reads it back from the RecyclerView.
            ShareOrderListAdapter adapter = new ShareOrderListAdapter(footerView, new ArrayList<ShareOrderBean>());
            recyclerView.setAdapter(adapter);

            layoutManager.setLoadMoreListener(new ProductShareOrderPagingListener(this));
            adapter.setImageListener(new ProductShareOrderPhotoClickListener(this));

            new ProductShareOrderPresenter(this, periodId, prodId);
            getEventDispatcher().dispatch("view_init");
        }
        return recyclerView;
    }
}
