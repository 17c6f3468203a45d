/*
 * One-method callback that receives a progress message string.
 */
package com.bramelio.plugin.pay.order;

/* 进度提示回调 */
public interface ProgressListener {
    void onProgress(String message);
}
