/*
 * Fills one buy-record row from a ProductOrderBean: avatar, nickname, address, user id and IP,
 * purchase count and a formatted time. It also attaches click listeners to the avatar and the user
 * info area. The adapter builds footer holders with withButter false, so their fields stay null
 * and bind must not be called on them.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ProductOrderBean;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DensityUtil;
import com.valrira.app.jalmerix.util.PriceFormatter;

class ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_user_nickname)
    TextView userNickname;
    @Bind(R.id.img_user_image)
    ImageView userAvatar;
    @Bind(R.id.tv_user_id)
    TextView userIdTv;
    @Bind(R.id.tv_buy_times)
    TextView buyTimeTv;
    @Bind(R.id.tv_raider_time)
    TextView raiderTimeTv;
    @Bind(R.id.tv_user_info)
    View userInfoTv;
    @Bind(R.id.tv_address)
    TextView addressTv;

    public ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder(View itemView, boolean withButter) {
        super(itemView);
        if (withButter) ButterKnife.bind(this, itemView);
    }

    public void bind(ProductOrderBean bean) {
        AvatarManager avatarManager = new AvatarManager(itemView.getContext());
        // 48 dp is converted to pixels; resize(imgSize, 0) fixes the width and lets Picasso keep
        // the aspect ratio for the height.
        int imgSize = DensityUtil.dipToPx(itemView.getContext(), 48.0f);
        Picasso.with(itemView.getContext()).load(avatarManager.getAvatarUrl(bean.avatarId)).resize(imgSize, 0).into(userAvatar);
        userNickname.setText(bean.nickname);
        userAvatar.setOnClickListener(new ProductBuyRecordUserClickListener(this, bean));
        userInfoTv.setOnClickListener(new ProductBuyRecordAvatarClickListener(this, bean));
        addressTv.setText(bean.address);
        userIdTv.setText("(ID：" + bean.userId + "  IP：" + bean.ip + ")");
        // Concatenating with an empty string produces a String; setText with a bare int would be
        // read as a resource id.
        buyTimeTv.setText(bean.timesBuy + "");
        String price = PriceFormatter.formatDateTime(bean.raiderTime);
        raiderTimeTv.setText(price);
    }
}
