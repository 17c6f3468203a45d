/*
 * Shows a title made of a space, the period in brackets, the product name, a space and the
 * multiple sign. A status image replaces the leading space and the multiple sign is colored in the
 * app's primary color. setStatusTitle builds the text and the SpannableStringBuilder; both span
 * helpers add to that builder and re-set the text each time, so they need setStatusTitle to have
 * run first.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

public class ProductionMultipleTitle extends TextView {

    private SpannableStringBuilder spannableText;

    public ProductionMultipleTitle(Context context) {
        this(context, null);
    }

    public ProductionMultipleTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Apply the color span
     */
    private void applyColorSpan(int start, int end) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_color_primary));
        spannableText.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableText);
    }

    /**
     * Apply the image span
     */
    public void applyImageSpan(int start, int end, int resourceId) {
        // Sizes the drawable to the text size in height and to 1.4 times its aspect-ratio width;
        // e.g. a 40x20 drawable at text size 30 becomes 84x30.
        Drawable drawable = getResources().getDrawable(resourceId);

        // Match drawable dimensions to the text size.
        int originalDrawableHeight = drawable.getIntrinsicHeight();
        float originalDrawableWidth = (float) drawable.getIntrinsicWidth();
        int newDrawableHeight = (int) (getTextSize());
        int newDrawableWidth = (int) ((originalDrawableWidth / originalDrawableHeight) * newDrawableHeight * 1.4f);

        drawable.setBounds(0, 0, newDrawableWidth, newDrawableHeight);

        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableText.setSpan(imageSpan, start, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableText);
    }

    public void setStatusTitle(String status, int period, String productName, String multipleSign) {
        String buffer = " 【第" + period + "期】" + productName + " ";
        // prefixLen marks where the multiple sign starts; e.g. period 12 and name A give a
        // 9-character prefix, so the sign x2 is colored over 9 to 11.
        int prefixLen = buffer.length();
        int length = prefixLen + (null == multipleSign ? 0 : multipleSign.length());

        String text = buffer + (null == multipleSign ? "" : multipleSign);
        this.setText(text);

        // Apply SpannableString.
        text = this.getText().toString();
        if(text.length() > 0) {
            spannableText = new SpannableStringBuilder(text);
         // Status image replaces the leading space.
            if ("1".equals(status)) {
                applyImageSpan(0, 1, R.drawable.img_text_replacer_in_progress);
            } else if ("3".equals(status)) {
                applyImageSpan(0, 1, R.drawable.img_text_replacer_lottery_over);
            } else if ("2".equals(status)) {
                applyImageSpan(0, 1, R.drawable.img_text_replacer_in_lottery);
            }
            applyColorSpan(prefixLen, length);
        }
    }
}
