/*
 * One tile of a recharge amount picker that either shows a fixed value from XML or holds a numeric
 * box for a custom amount, chosen once by the customInput attribute. Only one of valueText and
 * customEditText is created, so every method branches on customInput before touching them.
 * setIsSelected swaps the background and text color, and getValue reads the typed amount. Edits to
 * the box reach CustomInputWatcher together with this tile.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

public class RechargeAmountSelectorItem extends FrameLayout {

    private boolean selected;
    /**
     * Fixed at construction; decides which of the two child views exists.
     */
    private final boolean customInput;

    private TextView valueText;
    private EditText customEditText;

    OnActionListener callback;

    public RechargeAmountSelectorItem(Context context) {
        this(context, null);
    }

    public RechargeAmountSelectorItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeAmountSelectorItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 is the custom-input flag, default false, and index 1 is the fixed value text.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RechargeAmountSelectorItem);
        String valueString = arr.getString(1);
        customInput = arr.getBoolean(0, false);
        arr.recycle();

        if (customInput) {
            customEditText = new EditText(context);
            customEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            customEditText.setGravity(Gravity.CENTER);
            customEditText.setHint("其他金额");
            customEditText.setBackgroundDrawable(null);
            customEditText.setSingleLine();
            customEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Caps the box at four digits, so typed amounts stay at most 9999.
            customEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            setFocusable(true);
            setFocusableInTouchMode(true);
            addView(customEditText);

            customEditText.addTextChangedListener(new CustomInputWatcher(this));
        } else {
            valueText = new TextView(context);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            valueText.setGravity(Gravity.CENTER);
            addView(valueText);
        }

        if (!customInput && valueString != null && !valueString.isEmpty()) {
            valueText.setText(valueString);
        }

        // Applies the unselected background and colors from the start.
        setIsSelected(false);
    }

    /**
     * Returns the typed amount; returns 0 when the box is empty or not a number, and always 0 for
     * fixed-value tiles.
     */
    public int getValue() {
        if (customInput) {
            String valueString = customEditText.getText().toString();
            try {
                return Integer.parseInt(valueString);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;

        if (selected) {
            setBackgroundResource(R.drawable.bg_recharge_amount_selector_item_selected);
            if (customInput) {
                customEditText.setTextColor(getResources().getColor(R.color.app_color_primary));
            } else {
                valueText.setTextColor(getResources().getColor(R.color.app_color_primary));
            }
        } else {
            setBackgroundResource(R.drawable.bg_recharge_amount_selector_item);
            if (customInput) {
                customEditText.setTextColor(0xff555555);
            } else {
                valueText.setTextColor(0xff555555);
            }
        }
    }

    /**
     * Stores the listener in the package-visible callback field.
     */
    public void setSetValueCallback(OnActionListener callback) {
        this.callback = callback;
    }
}
