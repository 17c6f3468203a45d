/*
 * Item click handler for a BuyNumberGrid that acts only when the grid holds more than four
 * numbers. It then either opens OtherUserLuckyNumActivity with the grid's order fields or expands
 * the grid in place, the same two paths as the grid's plain click listener.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.app.jalmerix.ui.activity.OtherUserLuckyNumActivity;

class BuyNumberGridItemClickListener implements AdapterView.OnItemClickListener {
    final BuyNumberGrid grid;

    BuyNumberGridItemClickListener(BuyNumberGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With four or fewer numbers, tapping an item does nothing.
        if (grid.numbers.size() > 4) {
            if (grid.orderId != null) {
                Intent intent = new Intent(grid.moreContainer.getContext(), OtherUserLuckyNumActivity.class);
                intent.putExtra("avatar", grid.orderId);
                intent.putExtra("userNickname", grid.orderNo);
                intent.putExtra("userId", grid.quantity);
                intent.putExtra("batchNo", grid.productId);
                intent.putExtra("productName", grid.productName);
                intent.putExtra("luckNum", grid.summaryText);
                grid.moreContainer.getContext().startActivity(intent);
            } else {
                if (!grid.allShown) {
                    grid.numberGrid.setContent(grid.numbers);
                    grid.moreContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
