/*
 * Shows either a signed-in user's profile header or a logged-out panel, above a menu of account
 * entries. onCreateView inflates and binds the layout once, makes this fragment the click listener
 * for every entry, creates a UserInfoPresenter and dispatches view_init. User data arrives through
 * setUser, which records loggedIn and userId. onClick reads those two fields to open the matching
 * activity or ask for login, and logs most taps to analytics. Visibility and resume both check
 * DebugConfig.signedIn, either to dispatch reload or to send the user to the first tab and the
 * sign-in screen.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.callback.UserUpdateView;
import com.valrira.app.jalmerix.presenter.UserInfoPresenter;
import com.valrira.app.jalmerix.ui.activity.BuyRecordActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.MyShareOrderActivity;
import com.valrira.app.jalmerix.ui.activity.MyVipActivity;
import com.valrira.app.jalmerix.ui.activity.ProfileSettingActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeCenterActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeRecordActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagUsageActivity;
import com.valrira.app.jalmerix.ui.activity.SettingActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.WinRecordActivity;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.PriceFormatter;
import com.valrira.app.jalmerix.util.SessionHelper;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One onClick serves every entry by comparing the clicked view by reference with the bound fields.
 * A new clickable entry needs a field, a setOnClickListener call in onCreateView and a branch in
 * onClick.
 */
public class NewProfileFragment extends BaseFragment implements View.OnClickListener, UserUpdateView {
    /**
     * The cached inflated layout. Once it is non-null, binding, listener setup and presenter
     * creation have already run; setUserVisibleHint treats null as no view created yet.
     */
    private View rootView;

    @Bind(R.id.btn_recharge)
    Button rechargeBtn;

    @Bind(R.id.view_red_bag)
    View redBagView;

    @Bind(R.id.view_buy_record)
    View buyRecordView;

    @Bind(R.id.view_win_record)
    View winRecordView;

    @Bind(R.id.view_recharge_record)
    View rechargeRecordView;

    @Bind(R.id.view_my_bill)
    View myBillView;

    @Bind(R.id.view_buy_vip)
    View myVipView;

    @Bind(R.id.view_share_order)
    View shareOrderView;

    @Bind(R.id.view_setting)
    View settingView;

    @Bind(R.id.profile_item_avatar)
    ImageView avatarImg;

    @Bind(R.id.profile_item_nickname)
    TextView tvNickname;

    @Bind(R.id.view_not_login)
    View notLoginView;

    @Bind(R.id.view_login)
    View loginView;

    @Bind(R.id.avatar_blur_img)
    ImageView avatarBlurImg;

    @Bind(R.id.profile_item_user_id)
    TextView tvUserId;

    @Bind(R.id.profile_left_money)
    TextView tvLeftMoney;

    @Bind(R.id.view_profile_enter)
    View profileEnterView;

    /**
     * Written only by setUser and false until its first call, so clicks before user data arrives
     * take the login path.
     */
    private boolean loggedIn;
    /**
     * Sent as the userid extra. It keeps its previous value after setUser(null), but every read in
     * onClick is guarded by loggedIn.
     */
    private int userId;
    /**
     * Mirrors the latest setUserVisibleHint value so that onResume acts only for the page
     * currently shown.
     */
    private boolean userVisible = false;

    /**
     * Switches the header between its logged-out and logged-in forms and records loggedIn and
     * userId for onClick. It dereferences bound views, so onCreateView must have run before the
     * first call.
     */
    @Override
    public void setUser(UserPersistentBean user) {
        AvatarManager manager = new AvatarManager(getContext());

        if (user == null) {
            loggedIn = false;
            // With no user there is no backdrop image, so the blurred area is filled with the
            // primary color resource.
            avatarBlurImg.setImageResource(R.color.app_color_primary);
            String avatarUrl = manager.getAvatarUrl(null);
            Picasso.with(getContext()).load(avatarUrl).into(avatarImg);
            notLoginView.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
            // Resetting the balance keeps a previous user's amount from staying on screen after
            // logout.
            tvLeftMoney.setText("0.0");
        } else {
            notLoginView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);

            // Pixel width for the backdrop. A height of 0 in resize makes Picasso keep the aspect
            // ratio: with a 1080-pixel width, a 2:1 image comes out 540 high.
            int w = getResources().getDimensionPixelSize(R.dimen.standard_bitmap_full_width);
            Picasso.with(getContext())
                    .load("file:///android_asset/profile_bg.png")
                    .resize(w, 0).into(avatarBlurImg);

            String avatarUrl = manager.getAvatarUrl(user.avatarId);
            Picasso.with(getContext()).load(avatarUrl).into(avatarImg);

            loggedIn = true;
            userId = user.userId;
            tvNickname.setText(user.nickname);
            // Rendered as the ID: prefix followed by the number, for example ID:1024.
            tvUserId.setText("ID:" + user.userId);
            // A null miCoin shows 0.0, matching the logged-out state; any other value goes through
            // PriceFormatter.
            if (user.miCoin == null) {
                tvLeftMoney.setText("0.0");
            } else {
                tvLeftMoney.setText(PriceFormatter.formatPrice(user.miCoin));
            }
        }
    }

    /**
     * For guarded entries, a logged-in user gets the target activity, with a userid extra for the
     * buy, win, share and profile screens. A logged-out user is logged out through SessionHelper
     * and then shown the login dialog. The first seven branches log profile_tab_item_click with an
     * item name whatever the login state. The settings, recharge, avatar and profile-enter taps
     * are not logged.
     */
    @Override
    public void onClick(View v) {
        HashMap<String, String> map;
        if (v == redBagView) {
            if (loggedIn) {
                startActivity(new Intent(getContext(), RedBagUsageActivity.class));
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "redBagView");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);

        } else if (v == buyRecordView) {
            if (loggedIn) {
                Intent intent = new Intent(getContext(), BuyRecordActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "buy_record");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);

        } else if (v == winRecordView) {
            if (loggedIn) {
                Intent intent = new Intent(getContext(), WinRecordActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "win_record");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);

        } else if (v == rechargeRecordView) {
            // Despite its field name, this entry opens RechargeCenterActivity and is logged as
            // recharge_center.
            if (loggedIn) {
                startActivity(new Intent(getContext(), RechargeCenterActivity.class));
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "recharge_center");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);
        } else if (v == myBillView) {
            // myBillView opens RechargeRecordActivity and is logged as recharge_record.
            if (loggedIn) {
                startActivity(new Intent(getContext(), RechargeRecordActivity.class));
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "recharge_record");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);

        } else if (v == myVipView) {
            if (loggedIn) {
                startActivity(new Intent(getContext(), MyVipActivity.class));
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "my_vip");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);

        } else if (v == shareOrderView) {
            if (loggedIn) {
                Intent intent = new Intent(getContext(), MyShareOrderActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            } else {
                SessionHelper.logout(getContext());
                DialogHelper.showLoginDialog(getContext());
            }
            map = new HashMap<>();
            map.put("item", "my_share_record");
            MobclickAgent.onEvent(getContext(), "profile_tab_item_click", map);

        } else if (v == settingView) {
            // Settings here and recharge below open without any login check.
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (v == avatarImg) {
            if (loggedIn) {
                Intent intent = new Intent(getContext(), ProfileSettingActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            } else {
                startActivity(new Intent(getContext(), SignInActivity.class));
            }
        } else if (v == rechargeBtn) {
            startActivity(new Intent(getContext(), RechargeActivity.class));
        } else if (v == profileEnterView) {
            if (loggedIn) {
                Intent intent = new Intent(getContext(), ProfileSettingActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            } else {
                startActivity(new Intent(getContext(), SignInActivity.class));
            }
        }
    }

    /**
     * Later calls return the cached rootView, so inflation, binding, listener setup, presenter
     * creation and view_init each happen once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.new_profile_fragment, container, false);
            // Binding must come before the setOnClickListener calls below, because the fields stay
            // null until it runs.
            ButterKnife.bind(this, rootView);
            pageName = "NewProfileFragment";
            redBagView.setOnClickListener(this);
            buyRecordView.setOnClickListener(this);
            winRecordView.setOnClickListener(this);
            rechargeRecordView.setOnClickListener(this);
            myBillView.setOnClickListener(this);
            myVipView.setOnClickListener(this);
            shareOrderView.setOnClickListener(this);
            settingView.setOnClickListener(this);
            avatarImg.setOnClickListener(this);
            rechargeBtn.setOnClickListener(this);
            profileEnterView.setOnClickListener(this);

            // The presenter is built with this fragment as its UserUpdateView and is not stored
            // here. It is created before view_init is dispatched.
            new UserInfoPresenter(this);
            getEventDispatcher().dispatch("view_init");
        }

        return rootView;
    }

    /**
     * The "reload" event fires only when this page is visible and DebugConfig.signedIn is set.
     * FragmentPagerAdapter may set the hint before the fragment is attached; the check runs here then.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (userVisible) {
            if (DebugConfig.signedIn) {
                getEventDispatcher().dispatch("reload", (Map) null);
            } else {
                // The hint came before the fragment was attached: the sign-in prompt runs now.
                setUserVisibleHint(true);
            }
        }
    }

    /**
     * When the page becomes visible while the fragment is attached and DebugConfig.signedIn is
     * false, it starts MainActivity at position 0, shows a long toast and opens SignInActivity
     * with fromWhere set to My. Before attach, getContext() is null and the redirect is skipped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the context check so that onResume still sees a hint that arrived before
        // attach.
        userVisible = isVisibleToUser;
        if (isVisibleToUser && getContext() != null) {
            if (!DebugConfig.signedIn) {
                // With no view created yet, a presenter for this fragment is built here as well.
                // Each such call adds another instance.
                if (rootView == null) {
                    new UserInfoPresenter(this);
                }

                // MainActivity at position 0 is started first and SignInActivity last, so
                // SignInActivity is the one in front.
                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("position", 0);
                startActivity(it);
                ToastUtil.showToast(getContext(), "请先登录", Toast.LENGTH_LONG);
                startActivity(new Intent(getContext(), SignInActivity.class).putExtra("fromWhere", "My"));
            }
        }
    }
}
