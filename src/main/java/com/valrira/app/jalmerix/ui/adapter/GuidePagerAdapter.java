/*
 * Pager for the first-run guide. Each of the three pages is inflated from one layout, given a
 * background decoded from a bundled asset image, and added to the pager container. Only the final
 * page shows the sign-in, sign-up and skip controls, whose listeners start screens from the
 * container's context. Each page view is its own key, so isViewFromObject compares identity and
 * destroyItem removes that view.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

import java.io.IOException;

public class GuidePagerAdapter extends PagerAdapter {
    /**
     * Asset file names in page order; their count sets the page count and decides which page is
     * last.
     */
    private String[] guideImages = new String[]{"bg_guide_01.jpg", "bg_guide_02.jpg", "bg_guide_03.jpg"};

    public GuidePagerAdapter(Context context) {
    }

    /**
     * Decodes the asset for one page. An IOException is printed and gives null, and a null result
     * leaves the page's image view as inflated.
     */
    private Bitmap loadGuideBitmap(Context context, int position) {
        AssetManager assetManager = context.getAssets();
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeStream(assetManager.open(guideImages[position]));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(result == null) return null;
        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return guideImages != null ? guideImages.length : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, so the view is added to the container explicitly below
        // and then returned as the page key.
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.guide_viewpager_item_component, container, false);
        ImageView backgroundImage = (ImageView) contentView.findViewById(R.id.image_background);
        View actionView = contentView.findViewById(R.id.view_action);
        Button buttonSignIn = (Button) contentView.findViewById(R.id.btn_sign_in);
        Button buttonSignUp = (Button) contentView.findViewById(R.id.btn_sign_up);
        TextView skipView = (TextView) contentView.findViewById(R.id.tv_skip);
        Bitmap bitmap = loadGuideBitmap(container.getContext(), position);
        if (bitmap != null)
            backgroundImage.setImageBitmap(bitmap);
        // Only the last guide page shows the sign-in / sign-up / skip actions
        if (position + 1== guideImages.length) {
            actionView.setVisibility(View.VISIBLE);
            buttonSignIn.setOnClickListener(new GuideSignInClickListener(this, container));
            buttonSignUp.setOnClickListener(new GuideSignUpClickListener(this, container));
            skipView.setOnClickListener(new GuideSkipClickListener(this, container));
        } else {
            actionView.setVisibility(View.GONE);
        }
        container.addView(contentView);
        return contentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
