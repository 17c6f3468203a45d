/*
 * Shows the home screen: a two-column product grid under pull-to-refresh, whose header holds an
 * auto-scrolling banner, shortcut buttons, a flipping broadcast, a lottery bar and three sort
 * tabs. onCreateView builds all of this once. It wires listeners, most of them small classes given
 * this fragment, creates a HomePresenter with this fragment and dispatches view_init. Data comes
 * back through the ProductPageView methods such as setProducts, setImages, setTab and
 * setRefreshing. Tab clicks go out as update_tab events rather than restyling the tabs directly. A
 * delayed handler message, the banner's auto-scroll and the first-start guide are tied to
 * onCreate, onPause, onResume, onDestroy and the visibility hint.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.HrefBean;
import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ProductBean;
import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.ProductPageView;
import com.valrira.app.jalmerix.presenter.HomePresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.activity.HomeFragmentUserGuideActivity;
import com.valrira.app.jalmerix.ui.activity.MyVipActivity;
import com.valrira.app.jalmerix.ui.activity.PhoneChargeActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagWebViewActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.UserFeedbackActivity;
import com.valrira.app.jalmerix.ui.adapter.ImagePagerAdapter2;
import com.valrira.app.jalmerix.ui.adapter.ProductionRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.AutoScrollViewPager;
import com.valrira.app.jalmerix.ui.component.BaseViewPagerIndicator;
import com.valrira.app.jalmerix.ui.component.FlipBroadcast;
import com.valrira.app.jalmerix.ui.component.GridDividerDecoration;
import com.valrira.app.jalmerix.ui.component.LoadMoreGridLayoutManager;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.Logger;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, ProductPageView {
    /**
     * Looked up in headerView rather than bound, so it stays null until onCreateView runs; onPause
     * and onResume rely on it being set.
     */
    AutoScrollViewPager bannerPager;
    @Bind(R.id.swipe_layout_home_view)
    PullToRefreshView swipeRefreshLayout;
    @Bind(R.id.rcv_production_list)
    RecyclerView rcvProductionList;
    @Bind(R.id.title_bar)
    ViewGroup titleBar;
    BaseViewPagerIndicator bannerIndicator;
    TextView footerTextView;
    FlipBroadcast flipBroadcast;
    View phoneChargeButton;
    LoadMoreGridLayoutManager productLayoutManager;
    private View rootView;
    View noContentView;
    View vipButton;
    View redBagButton;
    View feedbackButton;
    private View lotteryBar;
    /**
     * Holds the tabs in position order: 0 hottest, 1 newest, 2 max progress. This matches the
     * updateTab indexes in onClick and the pos given to setTab and unselectTab.
     */
    List<TextView> tabViews = new ArrayList<>();
    View headerView;
    View footerView;
    /**
     * Message 1 is posted to it in onCreate and removed in onDestroy.
     */
    private Handler handler = new HomeFragmentHandler(this);

    /**
     * setPackage limits the intent to this app's own package. If startService throws, the failure
     * is logged and not rethrown.
     */
    final void startDownloadService() {
        Intent intent = new Intent("com.valrira.jalmerix.downloadservice");
        String pkg = getContext().getPackageName();
        intent.setPackage(pkg);
        try {
            getContext().startService(intent);
        } catch (Exception ex) {
            Logger.logError("HomeFragment", "fail to start download serivce");
        }
    }

    /**
     * Clicks do not restyle tabs here. They dispatch update_tab with the position, and setTab and
     * unselectTab do the drawing.
     */
    private void updateTab(int i) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pos", i);
        getEventDispatcher().dispatch("update_tab", params);
    }

    /**
     * Reads home_fragment_started and then always writes true, so this returns true only on the
     * first call and false afterwards. commit saves the flag synchronously before returning.
     */
    private boolean checkFirstStart() {
        SharedPreferences preferences = getContext().getSharedPreferences("app_status", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean first = !preferences.getBoolean("home_fragment_started", false);
        editor.putBoolean("home_fragment_started", true);
        editor.commit();
        return first;
    }

    @Override
    public void unselectTab(int pos) {
      // pos must be 0 to 2, the size of tabViews; any other value throws from get.
      TextView textView = tabViews.get(pos);
        // Undoes what setTab applies: the background becomes transparent and the text gets the
        // large appearance again.
        textView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        textView.setTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Large);
    }

    @Override
    public void setImages(List<ImageBean> images) {
        // Needs the ImagePagerAdapter2 set in onCreateView. The indicator count is read after
        // setImages, and the pager then jumps to the first page without animation.
        ImagePagerAdapter2 bannerAdapter = (ImagePagerAdapter2) bannerPager.getAdapter();
        bannerAdapter.setImages(images);
        bannerIndicator.setCount(bannerAdapter.getCount());
        bannerPager.setCurrentItem(0, false);
    }

    @Override
    public void setProducts(List<ProductBean> products, boolean refresh) {
        ProductionRecyclerViewAdapter adapter = (ProductionRecyclerViewAdapter) rcvProductionList.getAdapter();
        // With refresh the list is replaced, and a null or empty list turns load-more off.
        // Appending always turns load-more back on, even for an empty list.
        if (refresh) {
            if (products == null || products.size() == 0) {
                // 没有更多了
                productLayoutManager.loadMoreDisabled = true;
            } else {
                productLayoutManager.loadMoreDisabled = false;
            }
            adapter.setProducts(products);
        } else {
            productLayoutManager.loadMoreDisabled = false;
            adapter.addProducts(products);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Drives the pull-to-refresh spinner; the lottery bar is handled by setRefreshing instead.
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void setTab(int pos) {
        TextView textView = tabViews.get(pos);
        int id = 0;
        // Only positions 0 and 2 have an edge drawable. Position 1 keeps id 0 and so gets the
        // plain primary colour: setTab(2) draws the right-active drawable, while setTab(1) fills
        // the tab with app_color_primary.
        switch (pos) {
            case 0:id = R.drawable.bg_production_list_type_selector_item_left_active; break;
            case 2:id = R.drawable.bg_production_list_type_selector_item_right_active; break;
        }
        if (id == 0) {
            textView.setBackgroundColor(getResources().getColor(R.color.app_color_primary));
        } else {
            textView.setBackgroundDrawable(getResources().getDrawable(id));
        }
        // White text applies to every position and is reset by unselectTab.
        textView.setTextColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public void setLinks(List<HrefBean> hrefs) {
        flipBroadcast.setContent(hrefs);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // This only shows or hides the lottery bar in the header.
        if (refreshing) {
            lotteryBar.setVisibility(View.VISIBLE);
        } else {
            lotteryBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The three tabs map to positions 0 to 2 for updateTab. The shortcut buttons open an
        // activity and log home_icon_click with a type value.
        switch (v.getId()) {
            case R.id.production_list_type_hottest:
                updateTab(0);
                break;
            case R.id.production_list_type_newest:
                updateTab(1);
                break;
            case R.id.production_list_type_max_progress:
                updateTab(2);
                break;
            case R.id.btn_phone_charge:
                startActivity(new Intent(getActivity(), PhoneChargeActivity.class));
                HashMap<String, String> map2 = new HashMap<String, String>();
                map2.put("type", "charge");
                MobclickAgent.onEvent(getContext(), "home_icon_click", map2);
                break;
            case R.id.btn_red_bag:
                startActivity(new Intent(getActivity(), RedBagWebViewActivity.class));
                HashMap<String, String> map3 = new HashMap<String, String>();
                map3.put("type", "redbag");
                MobclickAgent.onEvent(getContext(), "home_icon_click", map3);
                break;
            case R.id.btn_feedback:
                startActivity(new Intent(getActivity(), UserFeedbackActivity.class));
                HashMap<String, String> map4 = new HashMap<String, String>();
                map4.put("type", "feedback");
                MobclickAgent.onEvent(getContext(), "home_icon_click", map4);
                break;
            // MyVipActivity opens only when DebugConfig.signedIn is set. Otherwise a sign-in toast
            // shows and SignInActivity opens with fromWhere=homeVip.
            case R.id.btn_my_vip:
                if (DebugConfig.signedIn) {
                    startActivity(new Intent(getContext(), MyVipActivity.class));
                    HashMap<String, String> map5 = new HashMap<String, String>();
                    map5.put("type", "vip");
                    MobclickAgent.onEvent(getContext(), "home_icon_click", map5);
                } else {
                    ToastUtil.showToast(getContext(), "请先登录", Toast.LENGTH_LONG);
                    startActivity(new Intent(getContext(), SignInActivity.class).putExtra("fromWhere", "homeVip"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Message 1 is posted with a delay of 60000 ms. HomeFragmentHandler handles it, and
        // onDestroy removes it if it is still pending.
        handler.sendEmptyMessageDelayed(1, 60000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This guard makes setup run once per instance; later calls return the cached rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "HomeFragment";

            // The grid has two spans; the span size for each position comes from the
            // HomeSpanSizeLookup set below.
            productLayoutManager = new LoadMoreGridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
            rcvProductionList.setLayoutManager(productLayoutManager);
            // Inflated against the RecyclerView without attaching to it. All header widgets are
            // found in this view, which is then handed to the adapter.
            headerView = inflater.inflate(R.layout.product_list_header_view_component, rcvProductionList, false);
            bannerPager = (AutoScrollViewPager) ButterKnife.findById(headerView, R.id.viewpager_hot_subject_slide);
            bannerIndicator = (BaseViewPagerIndicator) ButterKnife.findById(headerView, R.id.viewpager_hot_subject_slide_indicator);
            phoneChargeButton = ButterKnife.findById(headerView, R.id.btn_phone_charge);
            vipButton = ButterKnife.findById(headerView, R.id.btn_my_vip);
            redBagButton = ButterKnife.findById(headerView, R.id.btn_red_bag);
            feedbackButton = ButterKnife.findById(headerView, R.id.btn_feedback);
            flipBroadcast = (FlipBroadcast) ButterKnife.findById(headerView, R.id.flip_broadcast);
            lotteryBar = ButterKnife.findById(headerView, R.id.lottery_bar);
            // The order of these adds fixes the tab indexes used by setTab, unselectTab and
            // updateTab.
            tabViews.add((TextView)headerView.findViewById(R.id.production_list_type_hottest));
            tabViews.add((TextView)headerView.findViewById(R.id.production_list_type_newest));
            tabViews.add((TextView)headerView.findViewById(R.id.production_list_type_max_progress));

            // The banner starts with no images; setImages fills it later.
            ImagePagerAdapter2 bannerAdapter = new ImagePagerAdapter2(new ArrayList<ImageBean>(), ImageView.ScaleType.CENTER_CROP);
            bannerPager.setAdapter(bannerAdapter);

            footerView = inflater.inflate(R.layout.load_more_footer_view_component, rcvProductionList, false);
            footerTextView = (TextView) ButterKnife.findById(footerView, R.id.tv_load_more_footer_view);
            noContentView = ButterKnife.findById(footerView, R.id.view_no_content);
            // Starts with an empty product list; setProducts replaces or appends items later.
            ProductionRecyclerViewAdapter adapter = new ProductionRecyclerViewAdapter(headerView, footerView, new ArrayList<ProductBean>());
            rcvProductionList.setAdapter(adapter);

            rcvProductionList.addItemDecoration(new GridDividerDecoration(getContext(), R.drawable.production_grid_divider, true, true));
            productLayoutManager.setLoadMoreListener(new HomePagingListener(this));
            productLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this, adapter));
            // Only the header buttons and the tabs use this fragment's onClick; product items go
            // through HomeItemClickListener.
            phoneChargeButton.setOnClickListener(this);
            vipButton.setOnClickListener(this);
            feedbackButton.setOnClickListener(this);
            redBagButton.setOnClickListener(this);
            swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
            bannerPager.addOnPageChangeListener(new HomePageChangeListener(this));
            bannerAdapter.setItemListener(new HomeTabClickListener(this));
            adapter.setItemClickListener(new HomeItemClickListener(this));
            for (TextView button : tabViews) {
                button.setOnClickListener(this);
            }
            // Constructed with this fragment and not stored here; view_init follows once
            // everything above is wired.
            new HomePresenter(this);
            getEventDispatcher().dispatch("view_init");
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These null checks cover a destroy that happens before onCreateView has run.
        if (bannerPager != null) {
            bannerPager.stopAutoScroll();
        }
        if (flipBroadcast != null) {
            flipBroadcast.stopFlipping();
        }
        // Drops the pending delayed message so the handler does not act after the fragment is
        // destroyed.
        handler.removeMessages(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scroll pauses here and resumes in onResume.
        bannerPager.pauseAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerPager.resumeAutoScroll();
        // FragmentPagerAdapter sets the hint before the fragment is attached; the check runs here then.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The short-circuit means the first-start flag is read and written only when the fragment
        // is visible and attached.
        if (!isVisibleToUser || getContext() == null || !checkFirstStart()) {
            return;
        }

        //第一次启动
        Intent intent = new Intent(getContext(), HomeFragmentUserGuideActivity.class);
        // The guide opens at most once, because checkFirstStart has already stored the flag.
        startActivity(intent);
    }
}
