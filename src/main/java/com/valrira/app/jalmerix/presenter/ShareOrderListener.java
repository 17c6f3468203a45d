/*
 * Validates a share-order submission from the view and, if it passes, uploads the text and chosen
 * images through ShareOrderRepository. The checks run in order: pending task, empty content,
 * length limit, empty image set; each failure shows a short toast and returns. The pending task is
 * stored on ImageSelectPresenter, and ShareSubmitCallback is built with this listener.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.ShareOrderRepository;
import com.valrira.app.jalmerix.account.ShareOrderService;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.valrira.app.jalmerix.util.CallbackWrapper.wrapCallback;

/**
 * Post share order when validation passed.
 */
class ShareOrderListener implements EventListener {
    final ImageSelectPresenter sharePresenter;
    final String orderId;

    ShareOrderListener(ImageSelectPresenter sharePresenter, String orderId) {
        this.sharePresenter = sharePresenter;
        this.orderId = orderId;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {

        // imageTask is assigned before execute below, so a repeated event is dropped while a
        // submission is pending.
        if (sharePresenter.imageTask != null) {
            //a submission is already in progress
            return;
        }

        String content = ((String) params.get("content")).trim();
        // The selection is stored on the presenter before validation, so it is updated even when
        // the event is then rejected.
        sharePresenter.selectedImages = (Set<AlbumImage>) params.get("data");

        if (content == null || content.isEmpty()) {
            ToastUtil.showToast(sharePresenter.view.getContext(), "晒单内容不能为空", Toast.LENGTH_SHORT);
            return;
        }

        // The limit is read from an integer resource on every event, so changing the resource
        // changes this check.
        int maxLength = sharePresenter.view.getContext().getResources()
                .getInteger(R.integer.share_order_content_max_length);
        if (!Validator.checkLength(content, 0, maxLength)) {
            ToastUtil.showToast(sharePresenter.view.getContext(), "晒单内容不能超过140个字符", Toast.LENGTH_SHORT);
            return;
        }

        if (sharePresenter.selectedImages.isEmpty()) {
            ToastUtil.showToast(sharePresenter.view.getContext(), "请选择晒单图片", Toast.LENGTH_SHORT);
            return;
        }

        // The set is copied into a list for the service call, in the set's iteration order.
        List<AlbumImage> imagePaths = new ArrayList<>(sharePresenter.selectedImages.size());
        imagePaths.addAll(sharePresenter.selectedImages);
        ShareOrderService shareOrderService = new ShareOrderRepository();
        // A new repository is created for each submission, and the loading indicator is shown
        // before the task starts.
        sharePresenter.imageTask = shareOrderService.submitShareOrder(orderId, content, imagePaths);
        sharePresenter.view.showLoading();
        sharePresenter.imageTask.execute(wrapCallback(sharePresenter.view.getContext(),
                new ShareSubmitCallback(this)));
    }
}
