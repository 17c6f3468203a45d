/*
 * Exercises the share-order screen against a stubbed backend. Before each test, one user signs in,
 * the first lottery order's id is taken from the API, the device album is seeded with one picture,
 * and image read permission is granted. pickPicture drives the gallery picker through the preview
 * grid's last cell, and find walks a view tree to reach the picker's views, which have no ids
 * here. The tests cover a successful share, the empty-text and no-picture checks, a server
 * refusal, closing the screen mid-upload and the back-key confirmation.
 */
package com.valrira.app.jalmerix.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.ui.activity.AddShareOrderActivity;
import com.valrira.app.jalmerix.ui.activity.MyShareOrderActivity;
import com.valrira.app.jalmerix.util.RetrofitClient;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a share order for a won period: text, a picture from the device's album, upload, then the user's share orders. */
public class AddShareOrderTest extends AppTestCase {

    /**
     * Order id of the signed-in user's first lottery result, set before each test and passed to
     * the add screen as the orderId extra.
     */
    String orderId;

    @Before
    public void wonOrderAndAlbum() throws Exception {
        signIn("13900139000", "654321");
        PagerBean page = new PagerBean();
        page.page = 1;
        page.perPage = 10;
        // The call runs synchronously; only element 0 is used, and an empty result makes the setup
        // throw.
        orderId = RetrofitClient.createSecondaryService(ApiService.class).getLotteries(page).execute().body().result.get(0).orderId;
        MediaStoreProvider.install();
        // This single seeded picture is the one pickPicture chooses at index 0.
        MediaStoreProvider.addPicture("Camera", "IMG_0001.jpg", 1600, 1200);
        // Granting READ_MEDIA_IMAGES lets the picker query the seeded album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void sharesWonOrderWithChosenPicture() {
        // A share by another user id is seeded so the last check can show the list keeps only the
        // signed-in user's shares.
        BackendServer.addShareForTest(10000001, "P1", "别人的晒单");
        AddShareOrderActivity add = open(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId));
        ((EditText) add.findViewById(R.id.et_content)).setText("电饭煲收到了，煮饭很香");
        pickPicture(add);
        // Two cells: the chosen picture plus the add cell, which stays at the last position.
        assertEquals(2, ((GridView) add.findViewById(R.id.grid_view_preview)).getAdapter().getCount());

        click(add, R.id.btn_submit);
        Intent[] next = new Intent[1];
        // The submit finishes asynchronously, so the test polls for a started screen and keeps it
        // in a one-element array, since the lambda cannot assign a local variable.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(MyShareOrderActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("晒单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Result code 1 is what the add screen reports to its caller on success.
        assertEquals(1, shadowOf(add).getResultCode());

        MyShareOrderActivity mine = open(MyShareOrderActivity.class, next[0]);
        waitUntil(() -> texts(mine).contains("电饭煲收到了，煮饭很香"));
        assertTrue(texts(mine).contains("电饭煲 4L"));
        assertFalse(texts(mine).contains("别人的晒单"));
    }

    @Test
    public void contentAndPictureAreRequired() {
        AddShareOrderActivity add = open(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId));
        ((EditText) add.findViewById(R.id.et_content)).setText("   ");
        pickPicture(add);
        click(add, R.id.btn_submit);
        assertEquals("晒单内容不能为空", ShadowToast.getTextOfLatestToast());

        add = open(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId));
        ((EditText) add.findViewById(R.id.et_content)).setText("没有图片");
        click(add, R.id.btn_submit);
        assertEquals("请选择晒单图片", ShadowToast.getTextOfLatestToast());
        // Neither refused submit starts any screen.
        assertNull(nextStarted());
    }

    @Test
    public void refusedShareReportsFailure() {
        // 小明 did not win this period, so the server refuses his share.
        new com.valrira.app.jalmerix.account.UserRepository().clearUser();
        // After the stored user is cleared, a different user signs in, while orderId still holds
        // the order found during setup.
        signIn("13800138000", "123456");
        AddShareOrderActivity add = open(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId));
        ((EditText) add.findViewById(R.id.et_content)).setText("不是我中的");
        pickPicture(add);
        click(add, R.id.btn_submit);
        waitUntil(() -> "晒单失败，请稍后再试。".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen stays open and starts nothing.
        assertFalse(add.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void closingWhileThePictureIsEncodedStopsTheShare() throws Exception {
        // Built through a controller rather than open so the test can drive pause, stop and
        // destroy itself.
        ActivityController<AddShareOrderActivity> screen = Robolectric.buildActivity(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId)).setup();
        ((EditText) screen.get().findViewById(R.id.et_content)).setText("还没传完就关了");
        pickPicture(screen.get());
        // The chosen picture is read from a pipe, so the upload's decoding waits on it until the screen is closed.
        AlbumImage chosen = screen.get().getImages().get(0);
        Path picture = Paths.get(chosen.path), pipe = Paths.get(chosen.path + ".pipe");
        // mkfifo makes a named pipe; a reader opening it blocks until a writer appears, which
        // holds the picture's decoding here.
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.toString()).start().waitFor());
        // Pointing the chosen image at the pipe makes the upload read from it instead of the real
        // file.
        chosen.path = pipe.toString();
        click(screen.get(), R.id.btn_submit);
        // The screen is destroyed while the upload is still blocked on the pipe.
        screen.pause().stop().destroy();
        // The pipe gets the picture and a copy takes its place, so the decoding runs to its end.
        Path waiting = Paths.get(chosen.path + ".waiting");
        // The rename keeps the blocked reader attached to the pipe under its new name, so writing
        // there feeds it, and the copy means a later read of the old path finds an ordinary file.
        Files.move(pipe, waiting);
        Files.copy(picture, pipe);
        // Opening the pipe for writing releases the reader; an IOException, such as a broken pipe
        // when the reader has already stopped, is ignored.
        try (OutputStream out = Files.newOutputStream(waiting)) {
            out.write(Files.readAllBytes(picture));
        } catch (IOException readerClosedEarly) {
        }
        // The test waits until no live thread's class is named UploadThread, so the check below
        // runs after the upload has ended.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getSimpleName().equals("UploadThread")));
        MyShareOrderActivity mine = open(MyShareOrderActivity.class, new Intent().putExtra("userid", 10000002));
        // This user id's list shows the empty-state text, so no share was stored once the screen
        // was closed.
        waitUntil(() -> texts(mine).contains("暂无内容"));
    }

    @Test
    public void backAsksBeforeDroppingChosenPictures() {
        AddShareOrderActivity add = open(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId));
        // With no picture chosen, the back key finishes the screen at once.
        add.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(add.isFinishing());

        add = open(AddShareOrderActivity.class, new Intent().putExtra("orderId", orderId));
        pickPicture(add);
        // Once a picture is chosen, the on-screen back button asks first and leaves the screen
        // open.
        click(add, R.id.btn_action_back);
        assertFalse(add.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short idle lets the confirmed dialog's finish run.
        idleFor(10);
        assertTrue(add.isFinishing());
    }

    /** Taps the add cell, chooses the album's picture in the picker and confirms. */
    static void pickPicture(AddShareOrderActivity add) {
        GridView grid = add.findViewById(R.id.grid_view_preview);
        // The add cell's index is count minus one: 0 before any pick, 1 after one.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        PhotoSelectActivity picker = open(PhotoSelectActivity.class, nextStarted());
        GridView photos = find(picker.getWindow().getDecorView(), GridView.class, null);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        // The confirm button is found by its text, which carries the picked count out of nine, so
        // it matches only after exactly one pick.
        find(picker.getWindow().getDecorView(), TextView.class, "完成(1/9)").performClick();
    }

    /**
     * Depth-first search that returns the first view, in child order, of the given type that, when
     * text is non-null, shows exactly that text, or null if none matches. A non-null text needs
     * the type to be a TextView, or the cast throws.
     */
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Views that are not groups end the loop at once, because the condition checks the group
        // type on each pass.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
