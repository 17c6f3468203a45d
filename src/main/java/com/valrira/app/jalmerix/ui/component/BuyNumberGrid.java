/*
 * Vertical block that shows a list of numbers in a NumberGrid, with a "more" strip below.
 * setContent shows at most four numbers. When there are more, it reveals the strip, sets allShown
 * to false and builds a comma-separated summaryText of all of them. setOrderInfo only stores order
 * details in package-private fields, and both click listeners receive this view.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.DensityUtil;

import java.util.List;

public class BuyNumberGrid extends LinearLayout {


    NumberGrid numberGrid;
    private ImageView moreIcon;
    FrameLayout moreContainer;
    String orderId;
    String orderNo;
    int quantity;
    String productName;
    List<Integer> numbers;
    String summaryText;
    int productId;
    boolean allShown;

    public BuyNumberGrid(Context context) {
        this(context, null);
    }

    public BuyNumberGrid(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyNumberGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        numberGrid = new NumberGrid(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LayoutParams gridParam = new LayoutParams(-1, -2);
        numberGrid.setLayoutParams(gridParam);

        moreIcon = new ImageView(context);
        moreIcon.setImageResource(R.drawable.img_dots);
        moreIcon.setLayoutParams(new LayoutParams(-1, DensityUtil.dipToPx(context, 12)));

        moreContainer = new FrameLayout(context);
        LayoutParams moreParam = new LayoutParams(-1, DensityUtil.dipToPx(context, 20));
        moreParam.gravity = Gravity.CENTER;
        moreContainer.setLayoutParams(moreParam);
        moreContainer.addView(moreIcon);
        // Stays hidden until setContent gets more than four numbers.
        moreContainer.setVisibility(View.GONE);

        addView(numberGrid);
        addView(moreContainer);

        numberGrid.setOnItemClickListener(new BuyNumberGridItemClickListener(this));
        moreContainer.setOnClickListener(new BuyNumberGridClickListener(this));

    }

    /**
     * For [3, 17, 25] the result is "3,17,25"; an empty list gives an empty string.
     */
    private void buildSummary(List<Integer> numbers) {
        //将号码排列为“,”分隔的格式
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < numbers.size(); i++) {
            if (i != numbers.size() - 1) {
                sb.append(String.valueOf(numbers.get(i)) + ",");
            } else {
                sb.append(numbers.get(i));
            }
        }
        summaryText = sb.toString();
    }

    public void setOrderInfo(String orderId, String orderNo, int quantity, String productName, int productId) {
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.quantity = quantity;
        this.productName = productName;
        this.productId = productId;
    }

    public void setContent(List<Integer> numbers) {
        this.numbers = numbers;
        // At most four numbers go to the grid.
        if (numbers.size() <= 4) {
            numberGrid.setContent(numbers);
            moreContainer.setVisibility(View.GONE);
            allShown = true;
        } else {
            // subList is a view backed by the given list, so later changes to that list show
            // through; for six numbers it holds the first four.
            List<Integer> subList = this.numbers.subList(0, 4);
            numberGrid.setContent(subList);
            moreContainer.setVisibility(View.VISIBLE);
            allShown = false;
            // summaryText is rebuilt only in this branch, so a later call with four or fewer
            // numbers keeps the previous text, or null if none was ever built.
            buildSummary(numbers);
        }
    }

}
