/*
 * Drives the album picker against MediaStoreProvider's pictures. The grid starts with a camera
 * cell, followed by the "所有图片" set, in which Camera's pictures come before Screenshots'. Choosing
 * a bucket narrows the grid without losing what was already picked. Multi-select stops at nine and
 * returns a HashSet of AlbumImage. Single-select hands one path, from the album or a camera
 * capture, to ClipImageActivity and finishes the picker.
 */
package com.valrira.app.jalmerix.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.isseiaoki.simplecropview.CropImageView;
import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.ui.activity.ClipImageActivity;
import com.valrira.app.jalmerix.ui.activity.SelectPicturesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/** The album picker: the device's pictures by bucket, chosen several at a time or one to crop. */
public class SelectPicturesTest extends AppTestCase {

    /**
     * The provider must be registered before each test, so both addPicture's inserts and the
     * picker's queries reach it.
     */
    @Before
    public void album() {
        MediaStoreProvider.install();
    }

    /**
     * The picker is always given an empty imageIds set along with the caller's extras.
     */
    static SelectPicturesActivity openPicker(Intent intent) {
        return open(SelectPicturesActivity.class, intent.putExtra("imageIds", new HashSet<Integer>()));
    }

    /**
     * This builds the cell's view and fires the grid's item click, with the position also passed
     * as the id, as a real touch would.
     */
    static void tap(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void choosesPicturesFromAlbumBuckets() throws Exception {
        MediaStoreProvider.addPicture("Camera", "IMG_1.jpg", 640, 480);
        String newest = MediaStoreProvider.addPicture("Camera", "IMG_2.jpg", 640, 480);
        String shot = MediaStoreProvider.addPicture("Screenshots", "S_1.png", 640, 480);
        SelectPicturesActivity picker = openPicker(new Intent());
        assertEquals("所有图片", ((android.widget.TextView) picker.findViewById(R.id.tv_album_title)).getText().toString());
        GridView grid = picker.findViewById(R.id.rcv_bucket_img_list);
        assertEquals(1 + 3, grid.getAdapter().getCount()); // the camera cell, then Camera's pictures first
        // Cell 1 is the first picture after the camera cell: IMG_2, the newer Camera picture.
        tap(grid, 1);

        click(picker, R.id.btn_folder_selector);
        idleFor(1000);
        // Each folder shows its picture count: three in all, two in Camera and one in Screenshots.
        assertTrue(texts(picker).contains("所有图片(3)\nCamera(2)\nScreenshots(1)"));
        RecyclerView folders = picker.findViewById(R.id.rcv_folder_selector_list);
        // Child 0 is the all-pictures entry and child 1 is Camera, so child 2 opens Screenshots.
        folders.getChildAt(2).performClick();
        idleFor(1000);
        assertEquals("Screenshots", ((android.widget.TextView) picker.findViewById(R.id.tv_album_title)).getText().toString());
        grid = picker.findViewById(R.id.rcv_bucket_img_list);
        // A named bucket has no camera cell, so its one picture is the only cell.
        assertEquals(1, grid.getAdapter().getCount());
        // Cell 0 here is the screenshot. The Camera pick from before must still count.
        tap(grid, 0);

        click(picker, R.id.btn_select_complete);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Set<String> chosen = new TreeSet<>();
        // The result is a HashSet of AlbumImage. Its paths are copied into a TreeSet, so the
        // comparison ignores order.
        for (Object image : (HashSet<?>) shadowOf(picker).getResultIntent().getSerializableExtra("images")) {
            chosen.add(((AlbumImage) image).path);
        }
        assertEquals(new TreeSet<>(java.util.Arrays.asList(newest, shot)), chosen);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void choosesAtMostNinePictures() throws Exception {
        // Ten pictures make one more than the limit allows.
        for (int i = 0; i < 10; i++) {
            MediaStoreProvider.addPicture("Camera", "IMG_" + i + ".jpg", 64, 48);
        }
        SelectPicturesActivity picker = openPicker(new Intent());
        GridView grid = picker.findViewById(R.id.rcv_bucket_img_list);
        // Positions 1 to 10 skip the camera cell at 0. The tenth tap is refused with the toast
        // below.
        for (int i = 1; i <= 10; i++) {
            tap(grid, i);
        }
        assertEquals("不能选中多于9张图片", ShadowToast.getTextOfLatestToast());
        click(picker, R.id.btn_select_complete);
        assertEquals(9, ((HashSet<?>) shadowOf(picker).getResultIntent().getSerializableExtra("images")).size());
    }

    @Test
    public void singlePictureGoesToCropping() throws Exception {
        String path = MediaStoreProvider.addPicture("Camera", "IMG_1.jpg", 1600, 1200);
        SelectPicturesActivity picker = openPicker(new Intent().putExtra("isSingleSelect", true).putExtra("userid", 10000001));
        // In single-select mode, tapping a picture starts cropping at once instead of marking it.
        tap(picker.findViewById(R.id.rcv_bucket_img_list), 1);
        // The crop intent carries the picked path and passes the userid extra through.
        Intent clip = nextStarted();
        assertEquals(path, clip.getStringExtra("image"));
        assertEquals(10000001, clip.getIntExtra("userid", 0));
        assertTrue(picker.isFinishing());

        ClipImageActivity crop = open(ClipImageActivity.class, clip);
        CropImageView view = crop.findViewById(R.id.crop_image_view);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The scale is min(800/1600, 1200/1200) = 0.5, so the 1600 by 1200 picture is shown at 800
        // by 600.
        assertEquals(800, shown.getWidth()); // fitted into 800 x 1200, proportions kept
        assertEquals(600, shown.getHeight());
        // The crop frame is a 600 by 600 square, the height of the shown bitmap.
        assertEquals(600, view.getRectBitmap().getWidth());
        assertEquals(600, view.getRectBitmap().getHeight());
    }

    @Test
    public void cameraPhotoGoesToCropping() throws Exception {
        // External storage is mounted so the camera has somewhere to be told to write.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        SelectPicturesActivity picker = openPicker(new Intent().putExtra("isSingleSelect", true).putExtra("userid", 10000001));
        // Cell 0 is the camera cell. It starts ACTION_IMAGE_CAPTURE for a result instead of
        // cropping.
        tap(picker.findViewById(R.id.rcv_bucket_img_list), 0);
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera writes its photo where it was asked to
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(300, 400, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The result carries no data intent, so the picker has to read the photo from the
        // EXTRA_OUTPUT file it chose.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);

        Intent clip = nextStarted();
        assertEquals(photo.getPath(), clip.getStringExtra("image"));
        assertTrue(picker.isFinishing());
        CropImageView view = open(ClipImageActivity.class, clip).findViewById(R.id.crop_image_view);
        // The photo is 300 by 400, and the crop frame is 300 wide: its shorter side.
        assertEquals(300, view.getRectBitmap().getWidth());
    }
}
