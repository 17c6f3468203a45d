/*
 * Shows a profile header with avatar, nickname and balance, or sign-in and sign-up buttons, above
 * a list of account entries. onCreateView inflates and binds the layout once, gives each clickable
 * view its own listener object built with this fragment, creates a UserInfoPresenter and
 * dispatches view_init. setUser switches between the two header panels and records loggedIn and
 * userId. Visibility and resume check DebugConfig.signedIn, either to dispatch reload or to send a
 * signed-out user to the first tab and the sign-in screen.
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
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.callback.UserUpdateView;
import com.valrira.app.jalmerix.presenter.UserInfoPresenter;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.PriceFormatter;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.Map;

public class ProfileFragment extends BaseFragment implements UserUpdateView {
    private View rootView;
    @Bind(R.id.avatar_blur_img)
    ImageView avatarBlurImg;

    @Bind(R.id.btn_sign_in)
    Button btnSignIn;

    @Bind(R.id.btn_sign_up)
    Button btnSignUp;

    @Bind(R.id.btn_setting)
    View btnSetting;

    @Bind(R.id.profile_item_avatar)
    ImageView avatarImg;

    @Bind(R.id.profile_item_nickname)
    TextView tvNickname;

    @Bind(R.id.profile_left_money)
    TextView tvLeftMoney;

    @Bind(R.id.btn_recharge)
    Button btnRecharge;

    @Bind(R.id.group_user_info)
    ViewGroup groupUserInfo;

    @Bind(R.id.mine_item_buy_record)
    View itemBuyRecord;

    @Bind(R.id.mine_item_win_record)
    View itemWinRecord;

    @Bind(R.id.mine_item_recharge_record)
    View itemRechargeRecord;

    @Bind(R.id.mine_item_my_vip)
    View itemMyVip;

    @Bind(R.id.mine_item_my_share_order)
    View itemMyShareOrder;

    @Bind(R.id.mine_item_recharge_center)
    View itemRechargeCenter;

    @Bind(R.id.view_sign_in_and_up)
    View signInAndUpView;

    /**
     * These are package-visible, so classes in this package, such as the listener objects, can
     * read them. setUser is their only writer here, and userId keeps its last value after a null
     * user.
     */
    boolean loggedIn;
    int userId;

    @Override
    public void setUser(UserPersistentBean user) {
        // With no user, the info group is hidden, the sign-in and sign-up panel appears, the
        // default avatar loads and the backdrop bitmap is cleared. Unlike NewProfileFragment, the
        // balance text is left as it was.
        if (user == null) {
            loggedIn = false;
            groupUserInfo.setVisibility(View.GONE);
            signInAndUpView.setVisibility(View.VISIBLE);
            String avatarUrl = new AvatarManager(getContext()).getDefaultAvatarUrl();
            Picasso.with(getContext()).load(avatarUrl).into(avatarImg);
            avatarBlurImg.setImageBitmap(null);
        } else {
            loggedIn = true;
            userId = user.userId;
            groupUserInfo.setVisibility(View.VISIBLE);
            signInAndUpView.setVisibility(View.GONE);
            AvatarManager manager = new AvatarManager(getContext());
            String avatarUrl = manager.getAvatarUrl(user.avatarId);
            Picasso.with(getContext()).load(avatarUrl).into(avatarImg);
            // A height of 0 in resize keeps the asset's aspect ratio at the standard width; this
            // page loads profile_bg.jpg.
            int w = getResources().getDimensionPixelSize(R.dimen.standard_bitmap_full_width);
            Picasso.with(getContext())
                    .load("file:///android_asset/profile_bg.jpg")
                    .resize(w, 0).into(avatarBlurImg);
            tvNickname.setText(user.nickname);
            // A null miCoin shows 0.0; any other value is formatted by PriceFormatter.
            if (user.miCoin == null) {
                tvLeftMoney.setText("0.0");
            } else {
                tvLeftMoney.setText(PriceFormatter.formatPrice(user.miCoin));
            }
        }
    }

    /**
     * The latest visibility hint, read by onResume.
     */
    private boolean userVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs once per instance; later calls return the cached rootView with its listeners still
        // attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.profile_fragment, container, false);
            ButterKnife.bind(this, rootView);
            pageName = "ProfileFragment";
            // Each listener is a separate object given this fragment, so click handling lives
            // outside this class.
            btnRecharge.setOnClickListener(new ProfileRechargeClickListener(this));
            btnSetting.setOnClickListener(new SettingClickListener(this));
            itemRechargeRecord.setOnClickListener(new RechargeRecordClickListener(this));
            itemBuyRecord.setOnClickListener(new BuyRecordClickListener(this));
            itemMyVip.setOnClickListener(new MyVipClickListener(this));
            itemWinRecord.setOnClickListener(new WinRecordClickListener(this));
            itemMyShareOrder.setOnClickListener(new MyShareOrderClickListener(this));
            avatarImg.setOnClickListener(new ProfileSettingClickListener(this));
            btnSignIn.setOnClickListener(new SignInClickListener(this));
            btnSignUp.setOnClickListener(new ProfileSignUpClickListener(this));
            itemRechargeCenter.setOnClickListener(new RechargeCenterClickListener(this));

            new UserInfoPresenter(this);
            getEventDispatcher().dispatch("view_init");
        }

        return rootView;
    }

    /**
     * Only dispatches reload. A signed-out user reaching this point is not redirected, because the
     * sign-in redirect lives in setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reload tracking runs only for the visible page and only with DebugConfig.signedIn set.
        if (userVisible) {
            if (DebugConfig.signedIn) {
                getEventDispatcher().dispatch("reload", (Map) null);
            }
        }
    }

    /**
     * When the page becomes visible while DebugConfig.signedIn is false, it builds a presenter if
     * no view exists yet, starts MainActivity at position 0, shows a long toast and opens
     * SignInActivity with fromWhere set to My. There is no getContext() check, so this path runs
     * whether or not the fragment is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (!DebugConfig.signedIn) {
                if (rootView == null) {
                    new UserInfoPresenter(this);
                }

                Intent it = new Intent(getContext(), MainActivity.class);
                it.putExtra("position", 0);
                startActivity(it);
                ToastUtil.showToast(getContext(), "请先登录", Toast.LENGTH_LONG);
                startActivity(new Intent(getContext(), SignInActivity.class).putExtra("fromWhere", "My"));
            }
        }
    }
}
