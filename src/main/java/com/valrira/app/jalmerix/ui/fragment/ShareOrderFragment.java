/*
 * Shows a share-order feed with a header (background image and avatar), a load-more footer,
 * pull-to-refresh and paging. onCreateView does its setup once per instance. It sets the layout
 * manager and inflates the header and footer. It loads the header background scaled to a standard
 * width and builds the adapter with photo and praise listeners. It then registers the paging and
 * refresh listeners, creates a ShareOrderDetailPresenter and fires "view_init". The presenter's
 * results arrive through setShareOrders, setLoading and showDialog.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ShareOrderBean;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.presenter.ShareOrderDetailPresenter;
import com.valrira.app.jalmerix.callback.ShareOrderDetailView;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.ShareOrderRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.LoadMoreLinearLayoutManager;
import com.valrira.app.jalmerix.util.AvatarManager;

import java.util.ArrayList;
import java.util.List;

public class ShareOrderFragment extends BaseFragment implements ShareOrderDetailView {
    @Bind(R.id.rcv_share_order_list) RecyclerView rcvShareOrder;
    @Bind(R.id.swipe_layout_share_order) PullToRefreshView swipeRefreshLayout;
    private View rootView;
    View footerView;
    View headerView;
    TextView footerText;
    View noContentView;
    ImageView avatarView;
    /**
     * Shared with the paging listener. setShareOrders flips its loadMoreDisabled flag to stop or
     * resume requests for further pages.
     */
    LoadMoreLinearLayoutManager layoutManager;

    /**
     * Only imageUrl is used: AvatarManager turns it into an avatar URL, and Picasso loads that
     * into the header's avatar view. content is not read. The call needs onCreateView to have run,
     * since avatarView is only assigned there.
     */
    @Override
    public void showDialog(String content, String imageUrl) {
        AvatarManager avatarManager = new AvatarManager(this.getContext());
        Picasso pic = Picasso.with(this.getContext());
        pic.load(avatarManager.getAvatarUrl(imageUrl)).into(avatarView);
    }

    @Override
    public void setShareOrders(List<ShareOrderBean> orders, boolean refresh) {
        ShareOrderRecyclerViewAdapter adapter = (ShareOrderRecyclerViewAdapter) rcvShareOrder.getAdapter();
        // A refresh replaces the orders. A null or empty result disables load-more; any non-empty
        // result enables it. For example, 0 orders sets loadMoreDisabled to true, and 5 orders
        // sets it to false.
        if(refresh) {
            adapter.setOrders(orders);
            if(orders == null || orders.size() == 0) {
                layoutManager.loadMoreDisabled = true;
            } else {
                layoutManager.loadMoreDisabled = false;
            }
        } else {
            // An appended page always re-enables load-more, whatever its size.
            adapter.appendOrders(orders);
            layoutManager.loadMoreDisabled = false;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Shows or hides the pull-to-refresh spinner, so the presenter can reflect an in-flight
        // request.
        swipeRefreshLayout.setRefreshing(isLoading);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.share_order_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "ShareOrderFragment";

            // 初始化分享订单列表
            layoutManager = new LoadMoreLinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
            rcvShareOrder.setLayoutManager(layoutManager);

            // Header and footer get the RecyclerView's layout params but are not attached (false).
            // The adapter receives both and places them in the list.
            headerView = inflater.inflate(R.layout.share_order_list_header_view_component, rcvShareOrder, false);
            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvShareOrder, false);
            ImageView imageHeaderBg = (ImageView)headerView.findViewById(R.id.img_header_bg);
            // Target width in pixels from a dimension resource. Passing 0 as the height to resize
            // lets Picasso derive it from the image's aspect ratio.
            int width = this.getResources().getDimensionPixelSize(R.dimen.standard_bitmap_full_width);
            Picasso headerBgSource = Picasso.with(this.getContext());
            headerBgSource.load(R.drawable.bg_share_order_header).resize(width, 0).into(imageHeaderBg);
            ShareOrderRecyclerViewAdapter adapter = new ShareOrderRecyclerViewAdapter(headerView, footerView, new ArrayList<ShareOrderBean>());
            adapter.setImageListener(new ShareOrderPhotoClickListener(this));
            adapter.setPraiseListener(new ShareOrderPraiseListener(this));
            rcvShareOrder.setAdapter(adapter);

            // Kept in a field so showDialog can load the avatar into it later. It belongs to the
            // header, not to the fragment's root layout.
            avatarView = (ImageView) headerView.findViewById(R.id.img_avatar);
            footerText = ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            layoutManager.setLoadMoreListener(new ShareOrderPagingListener(this));

            // Pull-to-refresh gestures go to a listener that holds this fragment, so it can reach
            // the fragment's state.
            swipeRefreshLayout.setOnRefreshListener(new ShareOrderRefreshListener(this));

            new ShareOrderDetailPresenter(this);
            this.getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }
}
