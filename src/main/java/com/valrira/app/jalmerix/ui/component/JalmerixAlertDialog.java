/*
 * Builds a dialog from one layout and fills the content, title and two button texts through
 * showText, which hides any view whose text is null. The confirm listener is kept in a package
 * field, which the button click listeners can reach through the dialog they are given.
 */
package com.valrira.app.jalmerix.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

/**
 * Alert with a message, an optional title and up to two buttons. Both buttons report to one
 * OnConfirmListener and then close the dialog.
 */
public class JalmerixAlertDialog extends Dialog {

    OnConfirmListener confirmListener;

    /**
     * A null title or button text hides that view.
     */
    public JalmerixAlertDialog(Context context, boolean cancelable, String content, String title,
                               String negativeText, String positiveText, OnConfirmListener listener) {
        super(context);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        // Set before the buttons get their click listeners, so it is in place for the first click.
        confirmListener = listener;
        setContentView(R.layout.alert_dialog_component);
        showText(R.id.tv_content, content);
        showText(R.id.tv_title, title);
        showText(R.id.btn_negative, negativeText).setOnClickListener(new AlertNegativeClickListener(this));
        showText(R.id.btn_positive, positiveText).setOnClickListener(new AlertPositiveClickListener(this));
    }

    /**
     * Returns the view even when it is hidden, so the caller can still attach a click listener; a
     * hidden button simply never receives a click.
     */
    private TextView showText(int id, String text) {
        TextView view = (TextView) findViewById(id);
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
        return view;
    }
}
