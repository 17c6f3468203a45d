/*
 * Avatar choice tile that inflates its layout and reads a payload and a vip flag from XML. It
 * loads, as a circle, the avatar image that AvatarManager gives for the payload. When marked
 * selected it shows a selection background, a different one for vip tiles.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.CircleTransformation;
import com.valrira.app.jalmerix.util.AvatarManager;

public class SelectAvatarItemComponent extends FrameLayout {

    @Bind(R.id.img_avatar) ImageView avatar;

    private View contentView;

    private boolean selected;
    private String payload;
    private final int avatarSize;
    private boolean vip;

    public SelectAvatarItemComponent(Context context) {
        this(context, null);
    }

    public SelectAvatarItemComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectAvatarItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.select_avatar_item_component, this, true);
        ButterKnife.bind(this);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.select_avatar_img_size);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SelectAvatarItemComponent);
        // Index 1 is the payload and index 0 the vip flag, default false.
        payload = arr.getString(1);
        vip = arr.getBoolean(0, false);
        arr.recycle();

        // Without a URL, or inside the layout editor, the image view keeps what the layout gives
        // it.
        String url = new AvatarManager(context).getAvatarUrl(payload);

        if (url != null && !isInEditMode()) {
            // resize with height 0 lets Picasso keep the aspect ratio at the given width.
            Picasso.with(context).load(url).resize(avatarSize, 0).transform(new CircleTransformation())
                    .into(avatar);
        }
    }

    public boolean isVip() {
        return vip;
    }

    public String getPayload() {
        return payload;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            contentView.setBackgroundResource(vip ? R.drawable.bg_select_avatar_vip_active : R.drawable.bg_select_avatar_active);
        } else {
            // Resource 0 removes the background.
            contentView.setBackgroundResource(0);
        }
    }
}
