/*
 * Shows one product period: its images, title, sales progress or countdown or winner details, the
 * user's bought numbers, and a tabbed detail pager. It also lets the user pick a quantity and add
 * it to the shopping cart or go to order confirmation. onCreate sets the layout, binds views,
 * attaches listeners, and builds a ProductDetailPresenter from the intent's period id or product
 * id. The presenter then calls back through the ProductDetailView methods (showProduct,
 * showImages, showDialog, showUser, showMessage, setLoading). Fields such as productPeriodId,
 * productName, productId and remainingTimes are filled by those callbacks and then read by the
 * click handlers.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ProductBean;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.ShoppingCartDao;
import com.valrira.app.jalmerix.bean.ShoppingCartBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.callback.ProductDetailView;
import com.valrira.app.jalmerix.presenter.ProductDetailPresenter;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.ui.adapter.ImagePagerAdapter2;
import com.valrira.app.jalmerix.ui.adapter.TabFragmentPagerAdapter;
import com.valrira.app.jalmerix.ui.component.BaseViewPagerIndicator;
import com.valrira.app.jalmerix.ui.component.BuyNumberGrid;
import com.valrira.app.jalmerix.ui.component.ProductionMultipleTitle;
import com.valrira.app.jalmerix.ui.fragment.ProductPictureDetailFragment;
import com.valrira.app.jalmerix.ui.fragment.ProductShareOrderFragment;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.DensityUtil;
import com.valrira.app.jalmerix.util.PriceFormatter;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionDetailActivity extends BaseActivity implements View.OnClickListener, ProductDetailView {

    @Bind(R.id.btn_action_back)
    View btnActionBack;

    @Bind(R.id.swipe_layout_production_detail)
    PullToRefreshView swipeRefreshLayout;

    @Bind(R.id.btn_raider)
    View btnRaider;

    @Bind(R.id.popup_window)
    View popupWindow;

    @Bind(R.id.btn_close_popup_window)
    View btnClosePopupWindow;

    @Bind(R.id.popup_window_bg)
    View popupWindowBg;

    @Bind(R.id.btn_conform_add_to_shopping_car)
    View btnConfirmAddToShoppingCar;

    @Bind(R.id.btn_conform_raider)
    View btnConfirmRaider;

    @Bind(R.id.remove_button)
    TextView productRemoveButton;

    @Bind(R.id.add_button)
    TextView productAddButton;

    @Bind(R.id.edit_tv_buy_person_time)
    EditText personTimeTv;

    @Bind(R.id.btn_action_home)
    View goBackToHomeTab;

    @Bind(R.id.viewpager_production_images)
    ViewPager viewPagerProductionImages;

    @Bind(R.id.viewpager_production_images_indicator)
    BaseViewPagerIndicator indicatorProductionImages;

    @Bind(R.id.tv_product_name)
    ProductionMultipleTitle tvProductName;

    @Bind(R.id.product_detail_item_progressbar)
    ProgressBar progressBar;

    @Bind(R.id.tv_max_person_time)
    TextView tvMaxPersonTime;
    @Bind(R.id.tv_current_person_time)
    TextView tvCurrentPersonTime;

    @Bind(R.id.number_grid)
    BuyNumberGrid numberGrid;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.user_nick_name)
    TextView userNickNameTv;
    @Bind(R.id.user_id)
    TextView userId;
    @Bind(R.id.user_num)
    TextView userNumJoined;
    @Bind(R.id.lucky_time)
    TextView luckyTime;
    @Bind(R.id.lucky_num)
    TextView luckyNum;
    @Bind(R.id.time_to_end)
    TextView timeToEndTv;

    @Bind(R.id.lucky_user_info)
    View luckyUserInfo;

    @Bind(R.id.view_time_to_end)
    View viewTimeToEnd;

    @Bind(R.id.view_sell_progress)
    View viewSellProgress;

    @Bind(R.id.view_pager_rcv)
    ViewPager viewPagerRcv;

    @Bind(R.id.scrollable_layout)
    ScrollableLayout scrollableLayout;


    @Bind(R.id.item_all_record)
    View allRecordItem;

    @Bind(R.id.item_win_record)
    View winRecordItem;

    @Bind(R.id.view_joined_times)
    View joinedTimeView;

    @Bind(R.id.tv_join_times)
    TextView joinedTimeTv;

    @Bind(R.id.image_avatar)
    ImageView imgAvatar;

    //查看下一件
    @Bind(R.id.tv_go_to_next)
    TextView goToNextTv;

    //divider & block line
    @Bind(R.id.view_divider_counter)
    View dividerCounter;

    @Bind(R.id.view_divider_lucky_info)
    View dividerluckyInfo;

    @Bind(R.id.view_product_available)
    View productAvailableView;

    @Bind(R.id.view_product_not_available)
    View productNotAvailableView;

    /**
     * Both tab fragments are created on the first showDialog call and reused afterwards, so their
     * arguments come only from that first call.
     */
    Fragment groupFragment = null;
    Fragment detailFragment = null;

    //剩余的抢购次数
    int remainingTimes = 0;
    
    /**
     * The pop-up's in and out animations are loaded in onCreate, which also attaches listeners to
     * them. showPopupWindow and hidePopupWindow just start them.
     */
    private Animation popUpInAnimation, popDownOutAnimation;
    Animation fadeInAnimation, fadeOutAnimation;

    /**
     * Checked by onActivityResult so that a new show or hide is not started while a pop-up
     * animation is already running.
     */
    boolean popupAnimating;

    /**
     * The period id drives the cart entry, order confirmation and buy-record screens. It comes
     * either from the launching intent or from showMessage.
     */
    private String productPeriodId = "";
    private String productName = "";
    private String productCoverUri = "";
    private String productId = "";
    /**
     * Starts at 1 and is replaced by the product's batchNo in showProduct. showUser passes it on
     * to the number grid.
     */
    private int batchNo = 1; //第几期

    /**
     * Set in onResume and read in onPause to work out how long the page stayed on screen.
     */
    private long pageEnterTime = 0;

    /**
     * Makes the quantity-click analytics event fire at most once between two onResume calls,
     * whatever mix of add and remove clicks happens.
     */
    private boolean personTimeEventSent = false;

    boolean initialized = false;

    /**
     * Renders a span as minutes:seconds:hundredths, so 125,678 ms gives "02:05:67".
     */
    String formatTime(long timeMills) {
        // Minutes are not wrapped at 60, so 3,725,000 ms gives a minute field of 62.
        int minute = (int) (timeMills / 60000);
        int second = (int) (timeMills / 1000 % 60);
        // Takes the leftover milliseconds and divides by 10 to get hundredths. For example, 678 ms
        // becomes 67.
        int centerSecond = (int) (timeMills % 1000 / 10);
        return String.format("%02d:%02d:%02d", minute, second, centerSecond);
    }

    /*
       查看是否已经在在购物车中  在购物车中则只更新数量 不在购物车中则插入
    * */
    private boolean isInShoppingCart(String productPeriodId) {
        // A new DAO is created for each call. The boolean it returns decides whether
        // addToShoppingCart updates an existing cart row or inserts a new one.
        return new ShoppingCartDao().removeDuplicatesByPeriodId(productPeriodId);
    }

    /**
     * The panel is made visible before the in animation starts, so the animation plays on a view
     * that is actually shown.
     */
    private void showPopupWindow() {
        popupWindow.setVisibility(View.VISIBLE);
        popupWindow.startAnimation(popUpInAnimation);
    }

    /**
     * This only starts the out animation and does not change visibility itself. Code that checks
     * popupWindow visibility depends on whatever runs when that animation ends.
     */
    private void hidePopupWindow() {
        popupWindow.startAnimation(popDownOutAnimation);
    }

    /**
     * Holds the countdown for the waiting-for-result state. showProduct replaces it, and
     * cancelCountdown stops it before a replacement and in onDestroy.
     */
    private ProductionDetailCountDownTimer countdownTimer;

    final void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Builds a cart entry from the product fields that showProduct and showMessage stored, plus
     * the current quantity in the input box.
     */
    private void addToShoppingCart() {
        ShoppingCartBean bean = new ShoppingCartBean();
        bean.title = productName;

        bean.productPeriodId = productPeriodId;
        bean.productCoverPicUri = productCoverUri;
        bean.productNum = getBuyNumber();

        if (isInShoppingCart(productPeriodId)) {
            new ShoppingCartDao().updateProductNum(bean);
        } else {
            new ShoppingCartDao().insert(bean);
        }
    }

    /**
     * 获取输入的购买人次数
     */
    final int getBuyNumber() {
        String timeStr = personTimeTv.getText().toString();
        int personTime;
        // An empty box and "0" both give 0, which the confirm buttons reject. Other text goes to
        // Integer.parseInt, so text such as "12a" or a number beyond int range throws
        // NumberFormatException instead of returning.
        if ("".equals(timeStr) || "0".equals(timeStr)) {
            personTime = 0;
        } else if ("1".equals(timeStr)) {
            personTime = 1;
        } else {
            personTime = Integer.parseInt(personTimeTv.getText().toString());
        }
        return personTime;
    }

    /**
     * Reads the flag and then always writes true, synchronously with commit. So this returns true
     * only the first time it is ever called while those preferences exist.
     */
    private boolean checkFirstVisit(){
        SharedPreferences preferences = getContext().getSharedPreferences("app_status", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean hasStarted = preferences.getBoolean("product_detail_started", false);
        editor.putBoolean("product_detail_started", true);
        editor.commit();
        return !hasStarted;
    }


    /**
     * Called by the presenter with a loaded product. It fills the title, stores the name, cover,
     * product id and batch for later actions, and then sets up the page for one of three status
     * codes. The status can be changed first: a "3" entry whose luckyTime is still in the future
     * is handled as "2". For example, if now is 1,000 and luckyTime is 5,000, the page shows a
     * countdown of 4,000 ms rather than the winner.
     */
    @Override
    public void showProduct(final ProductBean entry) {
        tvProductName.setStatusTitle(entry.status, entry.batchNo, entry.prodName, entry.subtitle);
        productName = entry.prodName;
        productCoverUri = entry.coverUri;
        productId = entry.prodId;
        batchNo = entry.batchNo;

        long now = Calendar.getInstance().getTimeInMillis();
        // This reads entry.luckyTime only when the status is "3". Case "2" below is the branch
        // that allows for a null luckyTime.
        if ("3".equals(entry.status) && now < entry.luckyTime.getTime()) {
            entry.status = "2";
        }
        //配置页面在各状态下的显示
        switch (entry.status) {
            case "1"://正在进行
                // The bar's maximum is the total number of entries needed, and its progress is the
                // number reached so far. A null reached count is stored back as 0 before it is
                // used.
                progressBar.setMax(entry.timesNeed);
                if (entry.timesReached == null) {
                    entry.timesReached = 0;
                }
                progressBar.setProgress(entry.timesReached);

                tvMaxPersonTime.setText("总需" + entry.timesNeed + "人次");

                // For example, 100 needed and 37 reached gives 63. The add and remove handlers in
                // onClick use this as the upper limit for the quantity.
                remainingTimes = entry.timesNeed - entry.timesReached;
                tvCurrentPersonTime.setText("" + remainingTimes);

                progressBar.setVisibility(View.VISIBLE);
                viewSellProgress.setVisibility(View.VISIBLE);
                luckyUserInfo.setVisibility(View.GONE);
                viewTimeToEnd.setVisibility(View.GONE);

                dividerCounter.setVisibility(View.GONE);
                dividerluckyInfo.setVisibility(View.GONE);

                productAvailableView.setVisibility(View.VISIBLE);
                productNotAvailableView.setVisibility(View.GONE);

                // The guide is started with request code 1. When it returns result 1,
                // onActivityResult opens the purchase pop-up.
                if (checkFirstVisit()) {
                    startActivityForResult(new Intent(getContext(), ProductDetailUserGuideActivity.class), 1);
                }

                break;
            case "2"://等待公布结果
                long endTime;
                if (entry.luckyTime != null) {
                    endTime = entry.luckyTime.getTime();
                } else {
                    // With no luckyTime, the countdown falls back to ten minutes from now.
                    endTime = now + 10 * 60 * 1000;
                }

                // The old timer is stopped first, so a reload never leaves two timers running. A
                // new one is made only if time is left; an end time already past starts nothing.
                cancelCountdown();
                if (endTime - now > 0) {
                    countdownTimer = new ProductionDetailCountDownTimer(this, endTime - now, 10);
                    countdownTimer.start();
                }

                progressBar.setVisibility(View.GONE);
                viewSellProgress.setVisibility(View.GONE);
                luckyUserInfo.setVisibility(View.GONE);
                viewTimeToEnd.setVisibility(View.VISIBLE);

                dividerCounter.setVisibility(View.VISIBLE);
                dividerluckyInfo.setVisibility(View.GONE);

                productAvailableView.setVisibility(View.GONE);
                productNotAvailableView.setVisibility(View.VISIBLE);
                break;

            case "3"://已揭晓
                userNickNameTv.setText(entry.luckyNickname);
                userId.setText("(" + entry.luckyUserId + ")");
                userNumJoined.setText("" + entry.timesBuy);
                luckyTime.setText(PriceFormatter.formatDateTime(entry.luckyTime));
                luckyNum.setText("幸运号码: " + entry.luckyNo);

                AvatarManager avatarManager = new AvatarManager(getContext());
                int size = DensityUtil.dipToPx(getContext(), 30);
                // Passing 0 as the target height makes Picasso scale the height to keep the
                // avatar's aspect ratio, at a width of 30 dp converted to pixels.
                Picasso.with(getContext()).load(avatarManager.getAvatarUrl(entry.avatarId)).resize(size, 0).into(imgAvatar);

                luckyUserInfo.setVisibility(View.VISIBLE);
                // The click listener gets both this activity and the current entry, so tapping the
                // winner block acts on the product shown.
                luckyUserInfo.setOnClickListener(new ProductionDetailLuckyUserClickListener(this, entry));

                progressBar.setVisibility(View.GONE);
                viewSellProgress.setVisibility(View.GONE);
                viewTimeToEnd.setVisibility(View.GONE);

                viewSellProgress.setVisibility(View.GONE);
                //设置divider的显示
                dividerCounter.setVisibility(View.GONE);
                dividerluckyInfo.setVisibility(View.VISIBLE);

                productAvailableView.setVisibility(View.GONE);
                productNotAvailableView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        //设置抢购号码
        if (entry.raiderNo != null && entry.raiderNo.size() > 0) {
            // The user's own numbers are shown whatever the status. This also shows the lucky-info
            // divider, even if the status branch above hid it. The user-info request dispatched
            // below is separate; showUser is the callback that adds user details to this same
            // grid.
            numberGrid.setContent(entry.raiderNo);
            joinedTimeView.setVisibility(View.VISIBLE);
            joinedTimeTv.setText("" + entry.raiderNo.size());
            dividerluckyInfo.setVisibility(View.VISIBLE);

            //获取用户信息
            getEventDispatcher().dispatch("get_user_info", null);
        } else {
            joinedTimeView.setVisibility(View.GONE);
        }
    }



    @Override
    public void showUser(UserPersistentBean entry) {
        // This depends on showProduct having run first. Otherwise productName is still "" and
        // batchNo is still 1.
        numberGrid.setOrderInfo(entry.avatarId, entry.nickname, entry.userId, productName, batchNo);
    }

    @Override
    public void showMessage(String periodId) {
        // The stored period id is what the cart, order confirmation and buy-record actions use
        // later.
        productPeriodId = periodId;
    }

    /**
     * Sets up the two detail tabs. The first tab gets prodId as "groupId". The second gets
     * periodId together with the productId field stored by showProduct, not the prodId argument.
     * The adapter and tab links are rebuilt on each call, but the fragments are reused.
     */
    @Override
    public void showDialog(String periodId, String prodId) {

        if (groupFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", prodId);
            groupFragment =  new ProductPictureDetailFragment();
            groupFragment.setArguments(bundle);
        }
        if (detailFragment == null) {
            detailFragment = new ProductShareOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("periodId", periodId);
            bundle.putString("prodId", productId);
            detailFragment.setArguments(bundle);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(groupFragment);
        fragmentList.add(detailFragment);

        List<String> titles = Arrays.asList("图文详情", "晒单分享");

        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),fragmentList, titles);
        viewPagerRcv.setAdapter(tabFragmentPagerAdapter);

        tabLayout.setupWithViewPager(viewPagerRcv);

        // The picture-detail fragment is handed to the scrollable layout's helper through a cast
        // to that library's type. This cast throws if the fragment does not implement it.
        scrollableLayout.getHelper().a((com.cpoopc.scrollablelayoutlib.b_2) groupFragment);

        viewPagerRcv.addOnPageChangeListener(new ProductionDetailPageChangeListener(this, fragmentList));
    }

    @Override
    public void showImages(List<ImageBean> images) {
        ImagePagerAdapter2 bannerAdapter = (ImagePagerAdapter2) viewPagerProductionImages.getAdapter();
        if (bannerAdapter == null) {
            bannerAdapter = new ImagePagerAdapter2(images);
            viewPagerProductionImages.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.setImages(images);
        }
        // The indicator count follows the list size, so an empty list gives 0 dots. The pager then
        // returns to the first image.
        indicatorProductionImages.setCount(images.size());

        viewPagerProductionImages.setCurrentItem(0);
    }

    @Override
    public void setLoading(boolean loading) {
        // Shows or stops the pull-to-refresh spinner while the presenter loads.
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showError(String productPeriodId) {
        // Opens a new detail screen for the given period id. The current screen stays on the back
        // stack.
        Intent intent = new Intent(this, ProductionDetailActivity.class);
        intent.putExtra("productPeriodId", productPeriodId);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the guide launched from showProduct, using request code 1 and returning result 1,
        // reaches this branch. It toggles the pop-up. When opening, it shows the confirm-and-order
        // button and hides the add-to-cart one.
        if (resultCode == 1 && requestCode == 1) {
            if (popupWindow.getVisibility() == View.GONE) {
                if (!popupAnimating) {
                    showPopupWindow();

                    //设置底部button的显示
                    btnConfirmAddToShoppingCar.setVisibility(View.GONE);
                    btnConfirmRaider.setVisibility(View.VISIBLE);
                }
            } else {
                if (!popupAnimating) {
                    hidePopupWindow();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open purchase pop-up, and only leaves the screen when the
        // pop-up is not visible.
        if (popupWindow.getVisibility() == View.VISIBLE) {
            hidePopupWindow();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every registered view shares this handler, which tells them apart by comparing object
     * identity.
     */
    @Override
    public void onClick(View v) {
        if (v == btnActionBack) {
            finish();
        } else if (v == btnRaider) {
            // Signed-in users go straight to order confirmation with a fixed quantity of 1. Other
            // users are sent to sign-in and told where they came from.
            if (DebugConfig.signedIn) {
                Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
                intent.putExtra("productPeriodId", productPeriodId);
                intent.putExtra("personTime", 1);

                startActivity(intent);

            } else {
                ToastUtil.showToast(this, "请先登录", Toast.LENGTH_LONG);
                startActivity(new Intent(this, SignInActivity.class).putExtra("fromWhere", "productDetail"));
            }
        } else if (v == popupWindow) {
            //点击其他地方也不会关闭弹窗
            if (v.getId() == R.id.btn_close_popup_window) {
                hidePopupWindow();
            }
        } else if (v == btnClosePopupWindow) {
            hidePopupWindow();
        } else if (v == productRemoveButton) {
            int personTime;
            personTime = getBuyNumber();

            // The quantity never goes below 1, and a value above the remaining count is cut down
            // to that count. With 63 remaining, 80 becomes 63, 5 becomes 4, and 1 stays 1.
            if (personTime == 0 || personTime == 1) {
                personTimeTv.setText("1");
            } else {
                if (personTime > remainingTimes) {
                    personTimeTv.setText("" + remainingTimes);
                } else {
                    personTimeTv.setText("" + (personTime - 1));
                }
            }

            // The event fires at most once until onResume clears the flag again.
            if (!personTimeEventSent) {
                personTimeEventSent = true;
                MobclickAgent.onEvent(this, "product_detail_ui_person_time_click");
            }
        } else if (v == productAddButton) {
            int personTime;
            personTime = getBuyNumber();

            // The quantity goes up by one but stops at the remaining count. With 63 remaining, 10
            // becomes 11 and 63 stays 63. When remainingTimes is still 0, this sets the box to
            // "0".
            if (personTime >= remainingTimes) {
                personTimeTv.setText("" + remainingTimes);
            } else {
                personTimeTv.setText("" + (personTime + 1));
            }

            if (!personTimeEventSent) {
                personTimeEventSent = true;
                MobclickAgent.onEvent(this, "product_detail_ui_person_time_click");
            }
        } else if (v == btnConfirmAddToShoppingCar) { //底部加入购物车按钮显示的弹窗
            // A quantity of 0, including an empty box, is rejected with a toast. Anything else is
            // added to the cart and the pop-up closes.
            if (getBuyNumber() == 0) {
                ToastUtil.showToast(getContext(), "请输入正确的人次！", Toast.LENGTH_LONG);
            } else {
                addToShoppingCart();
                hidePopupWindow();
            }
        } else if (v == btnConfirmRaider) {//底部确认参与按钮展开的弹窗
            // Adds the items to the cart before opening order confirmation. The quantity is read
            // again for the intent, so the box must still hold the same text.
            if (getBuyNumber() == 0) {
                ToastUtil.showToast(getContext(), "请输入正确的人次！", Toast.LENGTH_LONG);
                return;
            } else {
                addToShoppingCart();
                hidePopupWindow();
            }

            Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
            intent.putExtra("productPeriodId", productPeriodId);
            intent.putExtra("personTime", getBuyNumber());

            startActivity(intent);

        } else if (v == goBackToHomeTab) {
            // Position 0 asks MainActivity for its first tab, and this screen then finishes.
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("position", 0);
            startActivity(intent);
            finish();
        } else if (v == allRecordItem) {
            Intent intent = new Intent(getContext(), ProductBuyRecordActivity.class);
            intent.putExtra("productPeriodId", productPeriodId);
            startActivity(intent);
        } else if (v == winRecordItem) {
            // productId starts as "", so this check passes unless showProduct stored a null
            // prodId.
            if (productId != null) {
                Intent intent = new Intent(getContext(), ProductWinRecordActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("productName", productName);
                startActivity(intent);
            }
        } else if (v == goToNextTv) {
            if (productId != null) {
                // Asks, through the event dispatcher, for the product after this one in the
                // sequence, keyed by the current productId.
                Map<String, Object> m = new HashMap<>();
                m.put("productId", productId);
                getEventDispatcher().dispatch("get_last_product", m);
            }
        }
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, and the views must be
     * bound before any listener is attached. The presenter is created last, after every view is
     * ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_activity);
        ButterKnife.bind(this);

        popUpInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_up_in);
        popDownOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_down_out);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);

        //init event
        swipeRefreshLayout.setOnRefreshListener(new ProductionDetailReloadListener(this));

        viewPagerProductionImages.addOnPageChangeListener(new ProductionDetailIndicatorPageListener(this));

        btnActionBack.setOnClickListener(this);
        btnRaider.setOnClickListener(this);

        goToNextTv.setOnClickListener(this);
        // Each of the four animations gets a listener that holds this activity.
        popUpInAnimation.setAnimationListener(new ProductionPopupShowAnimListener(this));
        popDownOutAnimation.setAnimationListener(new ProductionPopupHideAnimListener(this));
        fadeInAnimation.setAnimationListener(new ProductionPopupBgShowAnimListener(this));
        fadeOutAnimation.setAnimationListener(new ProductionPopupBgHideAnimListener(this));

        popupWindow.setOnClickListener(this);
        btnClosePopupWindow.setOnClickListener(this);

        //数量加减
        productAddButton.setOnClickListener(this);
        productRemoveButton.setOnClickListener(this);

        btnConfirmAddToShoppingCar.setOnClickListener(this);
        btnConfirmRaider.setOnClickListener(this);
        goBackToHomeTab.setOnClickListener(this);

        allRecordItem.setOnClickListener(this);
        winRecordItem.setOnClickListener(this);

        // A focus listener on the quantity box covers typed input, which the add and remove
        // buttons never see.
        personTimeTv.setOnFocusChangeListener(new ProductionDetailPersonTimeFocusListener(this));

        scrollableLayout.setOnScrollListener(new ProductionDetailScrollListener(this));

        Intent intent = getIntent();
        String pathProductPeriodId = intent.getStringExtra("productPeriodId");
        String prodId = intent.getStringExtra("prodId");
        // With no period id in the intent, the presenter is built in product-id mode (true) from
        // "prodId". Otherwise the period id is stored and passed with false.
        if (pathProductPeriodId== null) {
            new ProductDetailPresenter(this, true, prodId);
        } else {
            productPeriodId = pathProductPeriodId;
            new ProductDetailPresenter(this, false, productPeriodId);
        }

        // "view_init" is dispatched only after the presenter has been constructed.
        getEventDispatcher().dispatch("view_init");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any countdown still running, so it cannot act on this activity after it is
        // destroyed.
        cancelCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (productName != null) {
            // Milliseconds are divided by 1000 and truncated. A stay of 95,400 ms is reported as
            // 95 seconds, along with the product name.
            int timeStay = (int) ((System.currentTimeMillis() - pageEnterTime) / 1000); //毫秒转换为秒
            Map<String, String> map = new HashMap<>();
            map.put("productname", productName);
            MobclickAgent.onEventValue(this, "time_stay_on_product", map, timeStay);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen clears the analytics flag, resets the quantity box to "1"
        // (dropping any typed value), and restarts the stay timer.
        personTimeEventSent = false;
        personTimeTv.setText("1");
        pageEnterTime = System.currentTimeMillis();

    }
}
