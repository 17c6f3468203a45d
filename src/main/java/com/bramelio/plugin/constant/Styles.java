/*
 * The drawable is built once in a static block, and every user shares that same instance, so
 * changing it changes all of them.
 */
package com.bramelio.plugin.constant;

import android.graphics.drawable.GradientDrawable;

import com.bramelio.plugin.utils.DisplayUtil;

/* 插件界面样式 */
public final class Styles {
    /* 对话框背景：半透明黑色圆角矩形 */
    public static final GradientDrawable DIALOG_BACKGROUND = new GradientDrawable();

    static {
        DIALOG_BACKGROUND.setColor(0xCC000000);
        DIALOG_BACKGROUND.setCornerRadius(DisplayUtil.dp2px(8f));
    }
}
