/*
 * Hosts five pages in a ViewPager that is kept in step with a MainTab bar through
 * MainPageChangeListener and MainTabSelectListener. Deep links and page requests travel as intent
 * extras. onResume reads and removes "dataUri" to launch a DeepLink target, and onStart reads and
 * removes "position" to switch page. onNewIntent merges new intents into the held one so that
 * these checks see them.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.EmptyView;
import com.valrira.app.jalmerix.presenter.LotteryPresenter;
import com.valrira.app.jalmerix.ui.adapter.FragmentListPagerAdapter;
import com.valrira.app.jalmerix.ui.component.MainTab;
import com.valrira.app.jalmerix.ui.fragment.HomeFragment;
import com.valrira.app.jalmerix.ui.fragment.NewProfileFragment;
import com.valrira.app.jalmerix.ui.fragment.PromotionFragment;
import com.valrira.app.jalmerix.ui.fragment.ShareOrderFragment;
import com.valrira.app.jalmerix.ui.fragment.SurpriseFragment;
import com.valrira.app.jalmerix.util.DeepLink;
import com.valrira.app.jalmerix.util.UpdateChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements EmptyView {
    @Bind(R.id.main_tab) MainTab mainTab;
    @Bind(R.id.viewpager_content) ViewPager viewPagerContent;

    /**
     * Sends the user to the home screen instead of finishing, so this activity stays in its task.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);

        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UpdateChecker.checkUpdate(this, false);

        new LotteryPresenter(this);

        if (Build.VERSION.SDK_INT >= 19) {
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        PushManager.getInstance().initialize(this.getApplicationContext());

        // The list order sets the page indexes that the "position" extra refers to: 0 home, 1
        // surprise, 2 share order, 3 promotion, 4 profile.
        List<Fragment> fragments = new ArrayList<Fragment>();

        fragments.add(new HomeFragment());
        fragments.add(new SurpriseFragment());
        fragments.add(new ShareOrderFragment());
        fragments.add(new PromotionFragment());
        fragments.add(new NewProfileFragment());

        FragmentListPagerAdapter pagerAdapter =
            new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);

        viewPagerContent.setAdapter(pagerAdapter);
        viewPagerContent.addOnPageChangeListener(new MainPageChangeListener(this));

        mainTab.setOnTabItemClickListener(new MainTabSelectListener(this));

        Intent intent = getIntent();

        // The launch URI is copied into an extra only on a fresh start, so a recreated activity
        // does not queue the link again.
        if (intent != null && savedInstanceState == null) {
            intent.putExtra("dataUri", intent.getData());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent still returns the launch intent, so the new intent's extras, flags and data
        // are merged into it for onStart and onResume to read.
        getIntent().putExtras(intent);
        getIntent().addFlags(intent.getFlags());

        getIntent().putExtra("dataUri", intent.getData());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Once FLAG_ACTIVITY_CLEAR_TOP is on the held intent, which addFlags in onNewIntent can
        // set, the activity finishes; the lines below still run in this call.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }

        Intent intent = getIntent();

        if (intent != null) {
            intent.getScheme();
            Uri data = intent.getParcelableExtra("dataUri");

            if (data != null) {
                // The extra is removed before use so each link opens once. For example, type=a and
                // id=7 in the query build DeepLink("a", "7"); if that yields no intent, nothing
                // starts.
                intent.removeExtra("dataUri");

                String type = data.getQueryParameter("type");
                String id = data.getQueryParameter("id");
                Intent deepLinkIntent = new DeepLink(type, id).toIntent(this);

                if (deepLinkIntent != null) {
                    startActivity(deepLinkIntent);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        Intent intent = getIntent();

        if (intent != null) {
            // -1 means no page was asked for; removing the extra keeps later restarts from forcing
            // the same page.
            int position = intent.getIntExtra("position", -1);

            if (position >= 0) {
                mainTab.setActiveItem(position);
                viewPagerContent.setCurrentItem(position, false);

                intent.removeExtra("position");
            }
        }

        // The cast types the null argument as a Map; this event is dispatched on every start.
        getEventDispatcher().dispatch("check_lottery", (Map) null);
    }
}
