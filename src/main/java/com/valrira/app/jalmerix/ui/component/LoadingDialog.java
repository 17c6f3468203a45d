/*
 * A borderless, untitled progress dialog that shows a spinning image and a message. The
 * constructor inflates the layout and loads the spin animation once. Each show() restarts the
 * animation and shows the dialog only while its host activity is not finishing.
 */
package com.valrira.app.jalmerix.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

public class LoadingDialog extends Dialog {

    Context context;

    View contentView;

    TextView messageView;
    ImageView spinnerView;

    Animation spinAnimation;

    public LoadingDialog(Context context) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the inflated layout visible. Touches
        // outside the dialog do not cancel it.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(false);
        this.context = context;

        contentView = this.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        messageView = (TextView) contentView.findViewById(R.id.textview_message);
        spinnerView = (ImageView) contentView.findViewById(R.id.imageview_progress_spinner);
        spinnerView.setImageResource(R.drawable.ic_loading);
        spinAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        setContentView(contentView);
    }

    public void startSpinning() {
        spinnerView.startAnimation(spinAnimation);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void show() {
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here. A finishing activity gets no dialog and no animation.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            startSpinning();
            super.show();
        }
    }
}
