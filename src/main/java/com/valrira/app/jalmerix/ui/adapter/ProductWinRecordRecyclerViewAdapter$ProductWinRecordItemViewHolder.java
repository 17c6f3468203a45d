/*
 * Fills one winner row from a WinnerInfoBean, taking the product name from the owning adapter, so
 * every row shows the same name. It loads the avatar with Picasso, writes the labelled texts, and
 * attaches listeners for the product button and the avatar. Holders built with withButter false
 * have null fields, so bind only works on holders created with binding.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.WinnerInfoBean;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DensityUtil;

class ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_product_name)
    TextView productNameTv;
    @Bind(R.id.tv_lucky_nickname)
    TextView luckyNickName;
    @Bind(R.id.tv_lucky_num)
    TextView luckyNumber;
    @Bind(R.id.tv_join_person_num)
    TextView joinPersonNum;
    @Bind(R.id.img_user_image)
    ImageView userAvatar;
    @Bind(R.id.tv_batch_no)
    TextView batchNoTv;
    @Bind(R.id.tv_user_id)
    TextView userIdTv;
    @Bind(R.id.btn_go_to_product)
    View goToProductTBtn;
    /**
     * Kept so that bind can read the adapter's productName.
     */
    final ProductWinRecordRecyclerViewAdapter adapter;

    public ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder(
            ProductWinRecordRecyclerViewAdapter productWinRecordRecyclerViewAdapter, View itemView, boolean withButter) {
        super(itemView);
        adapter = productWinRecordRecyclerViewAdapter;
        if (withButter) ButterKnife.bind(this, itemView);
    }

    public void bind(WinnerInfoBean bean) {
        AvatarManager avatarManager = new AvatarManager(itemView.getContext());
        DensityUtil.dipToPx(itemView.getContext(), 64.0f);
        Picasso.with(itemView.getContext())
                .load(avatarManager.getAvatarUrl(bean.avatarId))
                .into(userAvatar);
        // Labels are built by concatenation: a batchNo of 12 yields "[第12期]" and a userId of 1001
        // yields "(ID:1001)".
        batchNoTv.setText("[第" + bean.batchNo + "期]");
        productNameTv.setText(this.adapter.productName);
        userIdTv.setText("(ID:" + bean.userId + ")");
        luckyNickName.setText("昵称:" + bean.nickname);
        luckyNumber.setText("幸运号码:" + bean.luckyNo);
        // timesBuy is concatenated into the label, so the text shows its value instead of being
        // treated as a resource id.
        joinPersonNum.setText("参与人次:" + bean.timesBuy);
        goToProductTBtn.setOnClickListener(new ProductWinRecordDetailClickListener(this, bean));
        userAvatar.setOnClickListener(new ProductWinRecordUserClickListener(this, bean));
    }
}
