/*
 * Opens the image detail screen on the third of three pictures of a share that already has four
 * praises, then checks the praise button. One tap raises the count to five, marks the button
 * selected and sets the screen's result code to 1. A second tap leaves the count at five.
 */
package com.valrira.app.jalmerix.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.ImageDetailActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** A share order's pictures one by one, with its praise button. */
public class ImageDetailTest extends AppTestCase {

    @Test
    public void showsPicturesAndPraisesTheShare() {
        ShareOrderBean share = new ShareOrderBean();
        // The share id comes from the backend stub, so the praise the screen sends refers to a
        // share the server knows.
        share.shareId = BackendServer.addShareForTest(10000001, "P1", "三张图");
        share.praiseCount = 4;
        share.createTime = new Date();
        signIn("13900139000", "654321");
        // Position 2 is zero-based, so the counter must read 3/3: the third of the three image
        // names.
        ImageDetailActivity detail = open(ImageDetailActivity.class, new Intent()
                .putExtra("images", new ArrayList<>(Arrays.asList("a", "b", "c")))
                .putExtra("itemData", share)
                .putExtra("position", 2));
        assertTrue(texts(detail).contains("3/3"));
        TextView praise = detail.findViewById(R.id.btn_praise);
        assertEquals("4", praise.getText().toString());

        click(detail, R.id.btn_praise);
        // The count changes only after the server answers, so the test waits instead of asserting
        // at once.
        waitUntil(() -> "5".equals(praise.getText().toString()));
        assertTrue(praise.isSelected());
        assertEquals(1, shadowOf(detail).getResultCode());
        // The second tap must not add another praise. No wait is needed because the count must
        // stay as it is.
        click(detail, R.id.btn_praise);
        assertEquals("5", praise.getText().toString());
    }
}
