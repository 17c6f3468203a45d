/*
 * Opens ProductionDetailActivity for a tapped surprise item. It passes the period, image group and
 * description group ids read from the item view's tags; unlike the home list, it sends no
 * productId extra.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;

class SurpriseItemClickListener implements RecyclerItemClickListener {

    final SurpriseFragment fragment;

    SurpriseItemClickListener(SurpriseFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
        Intent intent = new Intent(fragment.getContext(), ProductionDetailActivity.class);
        // product ids are stored on the item view under these tag keys
        String periodId = (String) view.getTag(98146531);
        // Each tag is cast to String, so the code binding the item must store strings under these
        // keys; an unset tag becomes a null extra.
        String prodImgGroupId = (String) view.getTag(35483546);
        String prodDescGroupId=(String)view.getTag(84514235);
        intent.putExtra("productPeriodId", periodId);
        intent.putExtra("prodImgGroupId", prodImgGroupId);
        intent.putExtra("prodDescGroupId",prodDescGroupId);
        fragment.startActivity(intent);
    }
}
