/*
 * Takes the set of album images from the event's data parameter, stores it as
 * ImageSelectPresenter's selectedImages and shows it in the view as a list.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

class SelectedDataHandler implements EventListener {
    final ImageSelectPresenter presenter;

    SelectedDataHandler(ImageSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        HashSet<AlbumImage> data =
                (HashSet<AlbumImage>) eventParams.get("data");
        presenter.selectedImages = data;

        // HashSet order is unspecified, so the list shown need not follow selection order.
        AlbumImage[] bound = presenter.selectedImages.toArray(new AlbumImage[0]);
        presenter.view.setItems(Arrays.asList(bound));
    }
}
