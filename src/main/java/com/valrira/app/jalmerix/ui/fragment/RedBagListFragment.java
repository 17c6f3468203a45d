/*
 * Shows a paged list of red pockets; the kind of list is chosen by listType. onCreateView builds
 * the view once. It attaches a load-more layout manager, a footer view handed to the adapter, a
 * spacing decoration and a paging listener. It then creates a RedPocketListPresenter with the list
 * type and fires "view_init". Pages come back through setRedPocketPage, which replaces or appends
 * items and updates the layout manager's loadMoreDisabled flag.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.RedPocketListView;
import com.valrira.app.jalmerix.presenter.RedPocketListPresenter;
import com.valrira.app.jalmerix.ui.adapter.RedBagRecycleViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RedBagListFragment extends BaseFragment implements RedPocketListView {
    @Bind(R.id.rcv_red_bag_list) RecyclerView rcvRedBagList;
    View footerView;
    TextView footerText;
    View noContentView;
    private View rootView;
    /**
     * Defaults to the adapter's TYPE_AVAILABLE. setListType only takes effect if called before the
     * first onCreateView, since the value is read there when the adapter and presenter are built.
     */
    private int listType = RedBagRecycleViewAdapter.TYPE_AVAILABLE;
    LoadMoreLinearLayoutManager layoutManager;

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public void setRedPocketPage(List<RedPocketBean> redPockets, boolean refresh) {
        RedBagRecycleViewAdapter adapter = (RedBagRecycleViewAdapter) rcvRedBagList.getAdapter();
        // A refresh replaces the whole list. A null or empty first page turns load-more off, so
        // reaching the end requests nothing more. For example, a refresh with 0 items sets
        // loadMoreDisabled to true, and a refresh with 10 items sets it to false.
        if(refresh) {
            adapter.setItems(redPockets);
            if(redPockets == null || redPockets.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            // An appended page always turns load-more back on, whatever its size.
            layoutManager.loadMoreDisabled = false;
            adapter.appendItems(redPockets);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.red_bag_list_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "RedBagListFragment";

            layoutManager = new LoadMoreLinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
            rcvRedBagList.setLayoutManager(layoutManager);
            // Inflated with the RecyclerView as parent so it gets matching layout params, but not
            // attached (false). The adapter receives it instead.
            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvRedBagList, false);
            footerText = ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            RedBagRecycleViewAdapter adapter = new RedBagRecycleViewAdapter(footerView, listType, new ArrayList<>());
            rcvRedBagList.setAdapter(adapter);
            rcvRedBagList.addItemDecoration(new GridSpacingItemDecoration(16, true));

            // The paging listener is given this fragment so it can reach the fragment's state when
            // the layout manager asks for more.
            layoutManager.setLoadMoreListener(new RedBagListPagingListener(this));

            new RedPocketListPresenter(this, listType);
            this.getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }
}
