/*
 * Builds a loading dialog entirely in code. The constructor fixes the window size. onCreate then
 * nests a padded outer frame, a centred RelativeLayout with the shared dialog background, and a
 * vertical LinearLayout that holds a spinner above a message label. setMessage only writes into
 * that label, so it depends on onCreate having run first.
 */
package com.bramelio.plugin.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramelio.plugin.constant.Styles;
import com.bramelio.plugin.utils.DisplayUtil;
import com.bramelio.plugin.utils.ViewUtil;

/*
 * The loading dialog.
 */
public final class LoadingDialog extends BaseDialog {

    /**
     * Label for the progress text; it stays null until onCreate creates it.
     */
    private TextView messageView = null;

    public LoadingDialog(Context context) {
        super(context);

        // Sets the window size in the constructor so it is in place before the dialog is shown;
        // both sides are 200 passed through DisplayUtil.dp2px.
        getWindow().setLayout(DisplayUtil.dp2px(200f), DisplayUtil.dp2px(200f));
    }

    @Override
    public final void setMessage(String message) {
        // Call only after onCreate has built the views; before that messageView is null and this
        // line throws NullPointerException.
        this.messageView.setText(message);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout mHoverLayout = new FrameLayout(getContext());
        // -1 is MATCH_PARENT, so the frame fills the 200 by 200 window, and its 2-unit padding
        // insets everything inside it.
        mHoverLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        mHoverLayout.setPadding(DisplayUtil.dp2px(2f), DisplayUtil.dp2px(2f), DisplayUtil.dp2px(2f), DisplayUtil.dp2px(2f));

        int strokeWidth = DisplayUtil.dp2px(2f);
        GradientDrawable mGradientDrawable = new GradientDrawable();
        // Type 2 is GradientDrawable.SWEEP_GRADIENT. Stroke and fill are both transparent, so the
        // frame shows no visible border. The corner radius of 3 is raw pixels, not passed through
        // dp2px.
        mGradientDrawable.setGradientType(2);
        mGradientDrawable.setStroke(strokeWidth, Color.TRANSPARENT);
        mGradientDrawable.setCornerRadius(3f);
        mGradientDrawable.setColor(Color.TRANSPARENT);

        ViewUtil.setBackground(mHoverLayout, mGradientDrawable);

        RelativeLayout mRelativeLayout = new RelativeLayout(getContext());
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        mRelativeLayout.setPadding(DisplayUtil.dp2px(20f), DisplayUtil.dp2px(20f), DisplayUtil.dp2px(20f), DisplayUtil.dp2px(20f));
        // Gravity 17 is Gravity.CENTER, which centres the inner column in the padded area.
        mRelativeLayout.setGravity(17);

        ViewUtil.setBackground(mRelativeLayout, Styles.DIALOG_BACKGROUND);

        LinearLayout mLinearLayout = new LinearLayout(getContext());
        // Orientation 1 is VERTICAL, so children stack in the order they are added: spinner first,
        // then message.
        mLinearLayout.setOrientation(1);
        mLinearLayout.setGravity(17);
        mLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        mLinearLayout.setPadding(DisplayUtil.dp2px(20f), DisplayUtil.dp2px(20f), DisplayUtil.dp2px(20f), DisplayUtil.dp2px(20f));

        // -2 is WRAP_CONTENT, so the column is only as large as the spinner plus the label.
        RelativeLayout.LayoutParams mLinearLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        mLinearLayoutParams.alignWithParent=true;

        ProgressBar mProgress = new ProgressBar(getContext());
        mProgress.setClickable(false);

        // The spinner is a fixed 46-unit square, and its 10-unit bottom margin is the gap above
        // the message.
        LinearLayout.LayoutParams mProgressParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(46f), DisplayUtil.dp2px(46f));
        mProgressParams.setMargins(0, 0, 0, DisplayUtil.dp2px(10f));

        messageView = new TextView(getContext());
        messageView.setGravity(17);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 17sp and scales with the user's
        // font setting.
        messageView.setTextSize(2, 17f);
        messageView.setTextColor(Color.parseColor(""));

        LinearLayout.LayoutParams mMessageParams = new LinearLayout.LayoutParams(-2, -2);
        mMessageParams.gravity = 17;

        // Views are assembled innermost first and attached with setContentView last, which makes
        // the frame the dialog's root view.
        mLinearLayout.addView(mProgress, mProgressParams);
        mLinearLayout.addView(messageView, mMessageParams);
        mRelativeLayout.addView(mLinearLayout, mLinearLayoutParams);
        mHoverLayout.addView(mRelativeLayout);
        setContentView(mHoverLayout);
    }
}
