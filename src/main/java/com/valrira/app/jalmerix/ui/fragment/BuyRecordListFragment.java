/*
 * Shows a user's purchase records in a vertical RecyclerView with a load-more footer. onCreateView
 * builds the view tree once and keeps it in rootView. It creates the adapter with the filter and
 * user values stored earlier by setUserInfo or showOrderAction, and constructs a
 * UserOrderPresenter with this fragment. Orders then arrive through setOrders, which either
 * replaces or appends them, switches the layout manager's load-more flag and reports the running
 * item count to the listener. Values set before the view exists are only stored until the adapter
 * is built.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.OrderActionView;
import com.valrira.app.jalmerix.presenter.UserOrderPresenter;
import com.valrira.app.jalmerix.ui.adapter.BuyRecordRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyRecordListFragment extends BaseFragment implements OrderActionView {
    @Bind(R.id.rcv_buy_record_list)
    RecyclerView rcvBuyRecordList;
    protected String filterName;
    protected String filterValue;
    protected int filterType;
    protected boolean autoRefresh = true;
    View footerView;
    TextView footerTextView;
    View noContentView;
    LoadMoreLinearLayoutManager layoutManager;
    /**
     * Running total of shown orders: set to the page size on a clearing setOrders and increased by
     * each appended page.
     */
    private int itemCount = 0;
    /**
     * Told the item count after every setOrders call; null means nobody is told.
     */
    private OnLoadMoreListener listener;
    /**
     * Cached after the first onCreateView so later calls return the same views without binding
     * again.
     */
    private View rootView;
    private String userName;
    private String avatar;

    /**
     * Uses footerView as the footer, so it must run after onCreateView has inflated footerView;
     * the list starts empty.
     */
    BuyRecordRecyclerViewAdapter createAdapter() {
        return new BuyRecordRecyclerViewAdapter(footerView, new ArrayList<UserOrderBean>(), 1);
    }

    @Override
    public void showOrderAction(int orderState, String filterName, String filterValue, boolean autoRefresh) {
        this.filterType = orderState;
        this.filterName = filterName;
        this.filterValue = filterValue;
        this.autoRefresh = autoRefresh;
        // Before onCreateView has set the adapter, the values are only stored, and onCreateView
        // passes them to the new adapter.
        if (rcvBuyRecordList == null || rcvBuyRecordList.getAdapter() == null) {
            return;
        }
        BuyRecordRecyclerViewAdapter adapter = (BuyRecordRecyclerViewAdapter) rcvBuyRecordList.getAdapter();
        adapter.setFilter(orderState, filterName, filterValue);
    }

    /**
     * Whose records these are. The id becomes the filter (as showOrderAction sets it), name and
     * avatar reach the adapter in onCreateView; the flag is autoRefresh.
     */
    public void setUserInfo(int userId, String userName, String avatar, boolean autoRefresh) {
        this.filterType = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.autoRefresh = autoRefresh;
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOrders(List<UserOrderBean> orders, boolean clearOrders) {
        // Reads rcvBuyRecordList and layoutManager without checks, so onCreateView must have run
        // first.
        BuyRecordRecyclerViewAdapter adapter = (BuyRecordRecyclerViewAdapter) rcvBuyRecordList.getAdapter();
        if (clearOrders) {
            adapter.setOrders(orders);
            itemCount = orders.size();
            // An empty first page turns load-more off, so reaching the end asks for no further
            // page; a non-empty one turns it back on.
            if (orders == null || orders.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            // Any appended page, even an empty one, turns load-more back on.
            layoutManager.loadMoreDisabled = false;
            adapter.appendOrders(orders);
            // For example, a clearing page of 20 followed by appended pages of 20 and 5 reports
            // 20, 40 and then 45.
            itemCount += orders.size();
        }
        if (listener != null) {
            listener.onLoadMore(itemCount);
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Reads filterType and autoRefresh when called, so setUserInfo or showOrderAction must come
     * before onCreateView for them to apply.
     */
    UserOrderPresenter createLoader() {
        return new UserOrderPresenter(this, 1, filterType, autoRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This guard makes the whole setup run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.buy_record_list_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "BuyRecordListFragment";

            layoutManager = new LoadMoreLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rcvBuyRecordList.setLayoutManager(layoutManager);
            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvBuyRecordList, false);
            footerTextView = (TextView) ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            BuyRecordRecyclerViewAdapter adapter = createAdapter();
            adapter.setFilter(filterType, filterName, filterValue);
            adapter.avatar = avatar;
            adapter.userNickname = userName;
            rcvBuyRecordList.setAdapter(adapter);

            rcvBuyRecordList.addItemDecoration(new GridSpacingItemDecoration(8, true));
            layoutManager.setLoadMoreListener(new BuyRecordPagingListener(this));
            createLoader();

            // Only a filterType of 0 also dispatches get_user_info, and it does so before
            // view_init.
            if (filterType == 0) {
                getEventDispatcher().dispatch("get_user_info", (Map) null);
            }
            // Dispatched last, once the adapter, layout manager and presenter are in place.
            getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }
}
