/*
 * Groups the device's images into album folders keyed by bucket id, using the list the image
 * manager collects from the content resolver. The result always begins with a synthetic folder
 * that gathers every image. The first bucket named "Camera", if there is one, comes next. Each
 * remaining bucket follows in HashMap iteration order, so their order is not fixed. Every folder's
 * count equals the size of its image list.
 */
package com.valrira.app.jalmerix.account;

import android.content.Context;

import com.valrira.app.jalmerix.bean.AlbumFolder;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.service.AlbumItem;
import com.valrira.app.jalmerix.service.LocalImageManager;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalAlbumProvider implements AddressLoader {
    @Override
    public List<AlbumFolder> loadAddresses(Context context) {
        LocalImageManager manager = RetrofitClient.getApiService();
        // The scan runs first, and getImages then reads the list the manager collected.
        manager.loadImages(context.getContentResolver());
        List<AlbumItem> albumItems = manager.getImages();

        Map<Integer, List<AlbumItem>> itemsFromBucket = new HashMap<>();
        // Stays 0 until the first item whose bucket name is exactly "Camera"; later Camera-named
        // buckets with other ids are handled as ordinary folders.
        int cameraBucketId = 0;
        for (AlbumItem item : albumItems) {
            cameraBucketId = cameraBucketId == 0 && item.bucketName.equals("Camera") ? item.bucketId : cameraBucketId;
            // Each bucket's list keeps items in the order getImages returned them.
            List<AlbumItem> bucketItems = itemsFromBucket.get(item.bucketId);
            if (bucketItems == null) {
                bucketItems = new ArrayList<>();
                itemsFromBucket.put(item.bucketId, bucketItems);
            }
            bucketItems.add(item);
        }

        List<AlbumFolder> result = new ArrayList<>();

        AlbumFolder allFolder = new AlbumFolder();
        allFolder.name = "所有图片";
        allFolder.images = new ArrayList<>();

        if (itemsFromBucket.keySet().contains(cameraBucketId)) {
            // Removing the camera bucket here keeps it out of the loop below, so it appears once,
            // directly after the all-images folder.
            List<AlbumItem> bucketItems = itemsFromBucket.remove(cameraBucketId);

            AlbumFolder cameraFolder = new AlbumFolder();
            // A list enters the map only when an item is added to it, so every list has at least
            // one element for get(0).
            cameraFolder.name = bucketItems.get(0).bucketName;
            cameraFolder.count = bucketItems.size();

            cameraFolder.images = new ArrayList<>(cameraFolder.count);
            AlbumImage image;
            for (AlbumItem item : bucketItems) {
                image = new AlbumImage();
                image.id = item.imageId;
                image.thumbnailPath = item.thumbnailPath;
                image.path = item.imagePath;
                cameraFolder.images.add(image);
            }

            // Camera images are merged first, so the all-images folder lists them before any other
            // bucket's images.
            allFolder.images.addAll(cameraFolder.images);
            result.add(allFolder);
            result.add(cameraFolder);
        } else {
            result.add(allFolder);
        }

        for (Integer key : itemsFromBucket.keySet()) {
            List<AlbumItem> bucketItems  = itemsFromBucket.get(key);
            AlbumFolder folder = new AlbumFolder();
            folder.name = bucketItems.get(0).bucketName;
            folder.count = bucketItems.size();

            folder.images = new ArrayList<>(folder.count);
            AlbumImage image;
            for (AlbumItem item : bucketItems) {
                image = new AlbumImage();
                image.id = item.imageId;
                image.thumbnailPath = item.thumbnailPath;
                image.path = item.imagePath;
                folder.images.add(image);
            }

            result.add(folder);
            allFolder.images.addAll(folder.images);
        }

        // The count is set only after every bucket has been merged; for example, Camera with 3
        // images and two other buckets with 2 and 5 gives 10.
        allFolder.count = allFolder.images.size();
        return result;
    }
}
