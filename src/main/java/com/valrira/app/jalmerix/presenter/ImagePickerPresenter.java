/*
 * Runs an image picker over local album folders in either single mode or multi-select mode, and
 * the mode chooses which view events get handlers. Folders load on init. From then on, selectedIds
 * is the source of truth, and refreshSelectionState copies it into each image's selected flag
 * after every load and change. The folder list must be loaded before showFolder, findImageById,
 * getSelectedImages or a selection change, because each of these walks folders.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.valrira.app.jalmerix.bean.AlbumFolder;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.account.LocalAlbumProvider;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.callback.AddressPickView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImagePickerPresenter {

    final AddressPickView view;
    private List<AlbumFolder> folders;
    private int currentFolderPos = 0;
    /**
     * The set passed in by the caller and shared with the exit handler; when it is null,
     * refreshSelectionState does nothing.
     */
    private Set<Integer> selectedIds;
    final boolean isSingleMode;

    public ImagePickerPresenter(AddressPickView view, boolean isSingleMode, Set<Integer> selectedIds) {
        this.view = view;
        this.selectedIds = selectedIds;
        this.isSingleMode = isSingleMode;

        view.addEventListener("view_init", new ImagePickerInitHandler(this));
        view.addEventListener("change_folder", new ChangeFolderHandler(this));
        view.addEventListener("exit", new ImagePickerExitHandler(this, selectedIds));

        if (isSingleMode) {
            view.addEventListener("image_single_selected", new SingleImageSelectedHandler(this));
            view.addEventListener("capture_picture", new CapturePictureHandler(this));
        } else {
            view.addEventListener("image_click", new ImageClickHandler(this));
            view.addEventListener("complete", new ImagePickerCompleteHandler(this));
        }
    }


    final void loadFolders() {
        LocalAlbumProvider provider = new LocalAlbumProvider();
        folders = provider.loadAddresses(view.getContext());
        refreshSelectionState();
        view.setItems(folders);
        // Re-shows the last chosen folder, which is index 0 on the first load.
        showFolder(currentFolderPos);
    }

    final void showFolder(int pos){
        currentFolderPos = pos;
        // The second argument is true only for the first folder.
        view.showBucket(folders.get(pos), pos == 0);
    }

    final boolean setImageSelected(int imageId, boolean selected) {
        if (selected) {
            // The cap is checked before adding: with nine images selected, a tenth is refused with
            // a toast and the method returns false.
            if (selectedIds.size() >= 9) {
                ToastUtil.showToast(view.getContext(), "不能选中多于9张图片", Toast.LENGTH_SHORT);
                return false;
            }
            selectedIds.add(imageId);
            refreshSelectionState();
            return true;
        } else {
            selectedIds.remove(imageId);
            refreshSelectionState();
            // Deselect returns false so the caller marks the holder unselected.
            return false;
        }
    }

    /**
     * Returns the first image with this id across all folders, or null if none matches.
     */
    final AlbumImage findImageById(int imageId) {
        for (AlbumFolder folder : folders) {
            for (AlbumImage image : folder.images) {
                if (imageId == image.id) {
                    return image;
                }
            }
        }
        return null;
    }

    final HashSet<AlbumImage> getSelectedImages() {
        HashSet<AlbumImage> images = new HashSet<AlbumImage>();
        for (AlbumFolder folder : folders) {
            for (AlbumImage image : folder.images) {
                if (selectedIds.contains(image.id)) {
                    images.add(image);
                }
            }
        }
        return images;
    }

    private void refreshSelectionState() {
        if (selectedIds != null) {
            for (AlbumFolder folder : folders) {
                for (AlbumImage image : folder.images) {
                    if (selectedIds.contains(image.id)) {
                        image.selected = true;
                    } else {
                        image.selected = false;
                    }
                }
            }
        }
    }
}
