/*
 * Dialog base that removes the title bar and clears the window background; subclasses supply the
 * content and the message text.
 */
package com.bramelio.plugin.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/* 无标题、透明背景的插件对话框 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // This has to run before any content is set, because requestWindowFeature fails after
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract void setMessage(String message);
}
