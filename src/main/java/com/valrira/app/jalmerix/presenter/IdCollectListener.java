package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.HashSet;
import java.util.Map;

class IdCollectListener implements EventListener {
  final ImageSelectPresenter owner;

  IdCollectListener(ImageSelectPresenter owner) {
    this.owner = owner;
  }

  /**
   * Duplicate ids collapse in the set, which is sized to the selection count and handed to the
   * view.
   */
  @Override public void onEvent(String s, Map<String, Object> map) {
    HashSet<Integer> idSet = new HashSet<>(owner.selectedImages.size());
    for (AlbumImage selectedImage : owner.selectedImages) {
      idSet.add(selectedImage.id);
    }
    owner.view.setSelectedIds(idSet);
  }
}
