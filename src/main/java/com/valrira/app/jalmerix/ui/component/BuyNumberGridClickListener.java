/*
 * Click handler for a BuyNumberGrid. When the grid has an orderId, it opens
 * OtherUserLuckyNumActivity with the grid's order fields as extras. Otherwise it expands the grid
 * to show every number and hides the more control.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.OtherUserLuckyNumActivity;

class BuyNumberGridClickListener implements View.OnClickListener {
    final BuyNumberGrid grid;

    BuyNumberGridClickListener(BuyNumberGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onClick(View v) {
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
            // Expansion is skipped when allShown is already set.
            if (!grid.allShown) {
                grid.numberGrid.setContent(grid.numbers);
                grid.moreContainer.setVisibility(View.GONE);
            }
        }

    }
}
