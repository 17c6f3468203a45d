/*
 * Opens ProductionDetailActivity for a tapped home item. It reads four string ids from tags on the
 * item view and passes them as the extras productPeriodId, prodImgGroupId, prodDescGroupId and
 * productId.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;

class HomeItemClickListener implements RecyclerItemClickListener {
    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // product ids are stored on the item view under these tag keys
        String periodId = (String) view.getTag(98146531);
        // Each tag is cast to String, so the code binding the item view must store strings under
        // these same keys. A tag that was never set arrives as a null extra.
        String prodImgGroupId = (String) view.getTag(35483546);
        String prodDescGroupId=(String)view.getTag(84514235);
        String productId=(String)view.getTag(68798456);
        Intent intent = new Intent(fragment.getContext(), ProductionDetailActivity.class);
        intent.putExtra("productPeriodId", periodId);
        intent.putExtra("prodImgGroupId", prodImgGroupId);
        intent.putExtra("prodDescGroupId",prodDescGroupId);
        intent.putExtra("productId", productId);
        // Starting through the fragment requires it to be attached to a host when the click
        // arrives.
        fragment.startActivity(intent);
    }
}
