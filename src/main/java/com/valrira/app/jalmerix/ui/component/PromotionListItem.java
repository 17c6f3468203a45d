/*
 * List row that inflates its own layout into itself, binds its icon, title and subtitle views, and
 * fills title and subtitle from XML attributes. Code can later replace the texts or set the icon
 * from a URI string.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class PromotionListItem extends FrameLayout {

    @Bind(R.id.promotion_list_item_icon) ImageView icon;
    @Bind(R.id.promotion_list_item_title) TextView title;
    @Bind(R.id.promotion_list_item_subtitle) TextView subtitle;

    private View rootView;

    public PromotionListItem(Context context) {
        this(context, null);
    }

    public PromotionListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.promotion_list_item_component, this, true);
        // Binding has to follow inflation because the bound views live in the inflated layout.
        ButterKnife.bind(this, rootView);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PromotionListItem);
            array.getResourceId(0, -1);
            // Attribute index 1 holds the subtitle and index 2 the title; either may be null,
            // which setText shows as empty text.
            String subtitle = array.getString(1);
            String title = array.getString(2);
            array.recycle();

            this.title.setText(title);
            this.subtitle.setText(subtitle);
        }
    }

    public void setIconUri(String uri) {
        icon.setImageURI(Uri.parse(uri));
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.setText(subtitle);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
