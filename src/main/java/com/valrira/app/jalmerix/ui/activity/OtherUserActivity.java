/*
 * Shows another user's profile. The name, id and avatar come from the intent, and a tabbed pager
 * below them holds three fragments: buy records, win records and shared orders. onCreate binds the
 * views, fills the header, builds the fragment list, gives it to a MyRecordPagerAdapter and then
 * links the tab bar to the pager. Only the buy record fragment receives the user's details. The
 * back button closes the screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.MyRecordPagerAdapter;
import com.valrira.app.jalmerix.ui.fragment.BuyRecordFragmentMode2;
import com.valrira.app.jalmerix.ui.fragment.UserShareOrderFragment;
import com.valrira.app.jalmerix.ui.fragment.UserWinRecordFragment;
import com.valrira.app.jalmerix.util.AvatarManager;

import java.util.ArrayList;
import java.util.List;

public class OtherUserActivity extends AppCompatActivity {

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.viewpager_buy_record)
    ViewPager viewPagerBuyRecord;

    @Bind(R.id.image_avatar)
    ImageView avatar;

    @Bind(R.id.tv_user_nickname)
    TextView nickNameTv;

    @Bind(R.id.tv_user_id)
    TextView userIdTv;

    /**
     * Defaults that onCreate overwrites. getStringExtra returns null for a missing extra, so
     * userName and avatarUrl can end up null.
     */
    private int userId = 0;
    private String userName = "";
    private String avatarUrl = "";

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.other_user_info);
        ButterKnife.bind(this);

        userId = getIntent().getIntExtra("userId", 0);
        userName = getIntent().getStringExtra("userName");
        avatarUrl = getIntent().getStringExtra("avatar");

        nickNameTv.setText(userName);
        userIdTv.setText("ID:" + userId);

        AvatarManager avatarManager = new AvatarManager(this);
        Picasso.with(this).load(avatarManager.getAvatarUrl(avatarUrl)).into(avatar);

        List<Fragment> fragmentList = new ArrayList<>();

        BuyRecordFragmentMode2 buyRecordFragment = new BuyRecordFragmentMode2();
        // The same id, name and avatar shown in the header are passed on, together with false.
        buyRecordFragment.setUserInfo(userId, userName, avatarUrl, false);

        UserWinRecordFragment winRecordFragment = new UserWinRecordFragment();
        UserShareOrderFragment shareOrderFragment = new UserShareOrderFragment();

        // The fragments are added to the list in this order: buy records, win records, shared
        // orders.
        fragmentList.add(buyRecordFragment);
        fragmentList.add(winRecordFragment);
        fragmentList.add(shareOrderFragment);

        MyRecordPagerAdapter pagerAdapter = new MyRecordPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerBuyRecord.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the pager's pages.
        tabLayout.setupWithViewPager(viewPagerBuyRecord);
    }

}
