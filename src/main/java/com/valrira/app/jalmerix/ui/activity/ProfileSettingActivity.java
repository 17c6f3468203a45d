/*
 * Profile settings screen that a SettingsPresenter fills through showUser. onCreate binds the
 * views and gives each setting row and the sign-out button its own listener holding this activity.
 * It then reads the "userid" extra, creates the presenter and dispatches "view_init". onResume
 * dispatches "reload" every time the screen resumes. showUser keeps the bean and either fills the
 * header fields or finishes the screen when it gets no user.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.callback.UserInfoView;
import com.valrira.app.jalmerix.presenter.SettingsPresenter;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DensityUtil;

import java.util.Map;

public class ProfileSettingActivity extends BaseActivity implements UserInfoView {

    @Override
    public void showUser(UserPersistentBean userBean) {
        // Stored before the null check, so a null result also clears any earlier bean.
        this.userBean = userBean;

        if (userBean != null) {

            AvatarManager avatarManager = new AvatarManager(getContext());
            DensityUtil.dipToPx(getContext(), 48.0F);
            Picasso.with(getContext()).load(avatarManager.getAvatarUrl(userBean.avatarId)).into(imgAvatar);

            // Appending "" turns the id into a String, so the CharSequence form of setText is
            // used, not the int form that treats its argument as a resource id.
            userIdTv.setText(userBean.userId + "");
            userNicknameTv.setText(userBean.nickname);

            // TextUtils.isEmpty covers both null and "", so a missing phone shows the fixed prompt
            // instead of blank text.
            if (TextUtils.isEmpty(userBean.phone)) {
                userPhoneTv.setText("立即绑定");
            } else {
                userPhoneTv.setText(userBean.phone);
            }

            if (userBean.isWeChatBinded) {
                userWechatTv.setText("已绑定");
            } else {
                userWechatTv.setText("立即绑定");
            }
        } else {
            finish();
        }
    }

    @Bind(R.id.img_avatar)
    ImageView imgAvatar;

    @Bind(R.id.profile_setting_nickname)
    View settingItemNickname;

    @Bind(R.id.profile_setting_phone)
    View settingItemPhone;

    @Bind(R.id.profile_setting_shipping_address)
    View settingItemShippingAddress;

    @Bind(R.id.profile_setting_avatar)
    View settingItemAvatar;

    @Bind(R.id.profile_setting_weichat)
    View settingItemWeichat;

    @Bind(R.id.profile_setting_id)
    View settingItemId;

    @Bind(R.id.btn_sign_out)
    View btnSignOut;

    @Bind(R.id.profile_setting_password)
    View settingPassword;

    @Bind(R.id.tv_user_id)
    TextView userIdTv;

    @Bind(R.id.tv_user_nickname)
    TextView userNicknameTv;

    @Bind(R.id.tv_user_phone)
    TextView userPhoneTv;

    @Bind(R.id.tv_user_weichat)
    TextView userWechatTv;

    /**
     * Closes the screen; the generated binder names this method in the label of its back-button
     * lookup.
     */
    @OnClick(R.id.btn_action_back) void onActionBack() {
        this.finish();
    }

    UserPersistentBean userBean;
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_setting_activity);

        ButterKnife.bind(this);


        settingItemShippingAddress.setOnClickListener(new ProfileSettingAddressClickListener(this));
        settingItemNickname.setOnClickListener(new ProfileSettingNicknameClickListener(this));
        settingItemAvatar.setOnClickListener(new ProfileSettingAvatarClickListener(this));
        btnSignOut.setOnClickListener(new ProfileSettingSignOutClickListener(this));
        settingPassword.setOnClickListener(new ProfileSettingPasswordClickListener(this));
        settingItemPhone.setOnClickListener(new ProfileSettingPhoneClickListener(this));
        settingItemWeichat.setOnClickListener(new ProfileSettingWeChatBindClickListener(this));
        settingItemId.setOnClickListener(new ProfileSettingUserIdClickListener(this));

        // Defaults to 0 when the intent carries no "userid" extra.
        userId = getIntent().getIntExtra("userid", 0);

        new SettingsPresenter(this);

        getEventDispatcher().dispatch("view_init");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first start, so a "reload" immediately
        // follows "view_init". The cast gives the null argument the type Map.
        getEventDispatcher().dispatch("reload", (Map) null);
    }
}
