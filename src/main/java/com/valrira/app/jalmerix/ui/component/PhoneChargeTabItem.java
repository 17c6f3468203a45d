/*
 * Builds its two text lines in code, stacked and centred, and keeps the offer's code, type value
 * and fee beside them for whoever reads the selected item. setSelect swaps the background and the
 * colour of both lines together. reset empties the texts and data but leaves the selection as it
 * is.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

/**
 * One top-up offer: its title (e.g. "50元" or "1GB") over its content line (the price), holding the
 * offer's code, type and fee. Selection is drawn like RechargeAmountSelectorItem.
 */
public class PhoneChargeTabItem extends LinearLayout {

    private final TextView titleText;
    private final TextView contentText;
    private String code;
    private String typeValue;
    /**
     * Boxed so that null can mean no offer, which is what reset sets back.
     */
    private Double fee;

    public PhoneChargeTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        // Sizes are in dip, 16 for the title and 12 for the content line, so they follow screen
        // density but not the user's font scale.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        addView(titleText);
        addView(contentText);
        // Starts unselected, so the background and text colours are set before the first draw.
        setSelect(false);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    /**
     * Empties the offer, as before any price list was shown.
     */
    public void reset() {
        // Empty strings rather than null, so both lines stay in place and show nothing.
        setTitle("");
        setContent("");
        code = null;
        typeValue = null;
        fee = null;
    }

    public void setSelect(boolean select) {
        setBackgroundResource(select ? R.drawable.bg_recharge_amount_selector_item_selected
                : R.drawable.bg_recharge_amount_selector_item);
        // Unselected text uses the same fixed grey as an inactive MainTabItem.
        int color = select ? getResources().getColor(R.color.app_color_primary) : 0xff555555;
        titleText.setTextColor(color);
        contentText.setTextColor(color);
    }
}
