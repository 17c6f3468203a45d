/*
 * Shows the member screen: an auto-scrolling image pager with a page indicator, the bound phone
 * number, and membership status with its expiry date. onCreate binds views, attaches the back,
 * page-change and charge listeners, creates an ImageVipPresenter with this activity as its
 * DataView, and dispatches "view_init". The presenter's callbacks then fill the screen through
 * showMessage, setDate and setImages. onPause, onResume and onDestroy keep the pager's auto-scroll
 * in step with the activity's lifecycle.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.DataView;
import com.valrira.app.jalmerix.presenter.ImageVipPresenter;
import com.valrira.app.jalmerix.ui.adapter.ImagePagerAdapter2;
import com.valrira.app.jalmerix.ui.component.AutoScrollViewPager;
import com.valrira.app.jalmerix.ui.component.BaseViewPagerIndicator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyVipActivity extends BaseActivity implements DataView {
    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.viewpager_my_vip)
    AutoScrollViewPager viewPager;
    @Bind(R.id.viewpager_my_vip_indicator)
    BaseViewPagerIndicator indicator;
    @Bind(R.id.btn_submit)
    Button  submitBtn;
    @Bind(R.id.tv_owner_phone_num)
    TextView phoneNumTv;
    @Bind(R.id.tv_vip_action_title)
    TextView vipActionTitle;
    @Bind(R.id.tv_vip_expire_time)
    TextView vipExpireTimeTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_vip_activity);
        ButterKnife.bind(this);
        btnActionBack.setOnClickListener(new MyVipCloseClickListener(this));
        viewPager.addOnPageChangeListener(new MyVipPageChangeListener(this));
        submitBtn.setOnClickListener(new MyVipPhoneChargeClickListener(this));
        // The presenter is not stored; it only receives this activity as its view.
        new ImageVipPresenter(this);
        getEventDispatcher().dispatch("view_init");
    }



    @Override
    public void showMessage(String phone) {
        // A non-empty phone gets the bound-phone prefix, and null or empty shows the unbound text;
        // the view is made visible in both cases.
        if(!TextUtils.isEmpty(phone)){
            phoneNumTv.setText("绑定手机:"+phone);
        }else{
            phoneNumTv.setText("未绑定手机");
        }
        phoneNumTv.setVisibility(View.VISIBLE);

    }

    /**
     * 设置会员标签
     */
    @Override
    public void setDate(Date vipExpireTime) {
        // A null expiry means not a member: the expiry line is hidden and the button offers to
        // join. Otherwise the expiry line is shown and the button offers to charge and extend.
        if(vipExpireTime==null){
            vipActionTitle.setText("充值话费，成为会员");
            vipExpireTimeTv.setVisibility(View.GONE);
            submitBtn.setText("成为会员");
        }else{
            vipActionTitle.setText("您已是神灯黄金会员");
            vipExpireTimeTv.setVisibility(View.VISIBLE);

            vipExpireTimeTv.setText("当前会员有效期至："+formatExpireDate(vipExpireTime));
            submitBtn.setText("充值话费并延期");
        }

    }

    /**
     * 将获得的Date时间类型转化为时间格式
     */
    private String formatExpireDate(Date vipExpireTime) {
        String result;
        java.util.Calendar cal=Calendar.getInstance();
        // setDate only calls this with a non-null date, so this fixed string is reached only from
        // other callers.
        if(vipExpireTime==null){
           result = "2016年01月01号";
        }else{
            cal.setTimeInMillis(vipExpireTime.getTime());
            // Calendar.MONTH counts from 0, hence the +1: a January date has MONTH 0 and prints as
            // 01. The day is zero-padded to two digits, and the year is space-padded to four.
            result = String.format("%4d年%02d月%02d日",cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH));
        }
        return result;
    }

    @Override
    public void setImages(List<ImageBean> images) {
        // The first call creates the adapter and later calls reuse it, only swapping its images.
        ImagePagerAdapter2 adapter = (ImagePagerAdapter2) viewPager.getAdapter();
        if (adapter == null) {
            adapter = new ImagePagerAdapter2(images, ImageView.ScaleType.CENTER_CROP);
            viewPager.setAdapter(adapter);
        } else {
            adapter.setImages(images);
        }
        // Jumps to the first page without animation so the indicator and the pager start together.
        viewPager.setCurrentItem(0, false);
        // images must be non-null because its size is read for the indicator count.
        indicator.setCount(images.size());
    }

    @Override
    public Context getContext() {
        return this;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops auto-scroll when the activity is destroyed, while onPause and onResume only pause
        // and resume it.
        if (viewPager != null) {
            viewPager.stopAutoScroll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses scrolling while the activity is not in front; onResume restarts it.
        viewPager.pauseAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewPager.resumeAutoScroll();
    }
}
