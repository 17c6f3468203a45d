package com.valrira.app.jalmerix.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.PhoneChargeActivity;
import com.valrira.app.jalmerix.ui.activity.ProductDetailUserGuideActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.UserWinPopUpActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Screens drawn as a person sees them: the layout's own title bar alone, and a word on each button of placeholder art. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWordsTest extends AppTestCase {

    /**
     * Draws the window and looks for white text strokes in the middle rows of the button's central half, where a plain
     * placeholder shape has only its own colour.
     */
    static boolean wordDrawnOn(Activity activity, int id) {
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        View button = activity.findViewById(id);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        for (int x = at[0] + button.getWidth() / 4; x < at[0] + button.getWidth() * 3 / 4; x++) {
            for (int y = at[1] + button.getHeight() / 2 - 4; y <= at[1] + button.getHeight() / 2 + 4; y++) {
                int pixel = picture.getPixel(x, y);
                if ((pixel & 0xF0F0F0) == 0xF0F0F0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void signInHasOneTitleBarAndWordOnWeChatButton() {
        SignInActivity signIn = open(SignInActivity.class);
        assertTrue(texts(signIn).startsWith("登录\n注册\n"));
        assertFalse(texts(signIn).contains("Jalmerix"));
        assertTrue(wordDrawnOn(signIn, R.id.image_wechat_login));
    }

    /** Product detail: back reads 返回; the first visit's tips show 去购买, and the buy popup it opens closes by 关闭. */
    @Test
    public void productDetailBackTipsAndPopupCloseHaveWords() {
        ProductionDetailActivity detail = ProductDetailTest.detail(new Intent().putExtra("prodId", "P1"), "剩余\n16\n人次");
        assertFalse(texts(detail).contains("Jalmerix"));
        assertEquals("返回", ((TextView) detail.findViewById(R.id.btn_action_back)).getText().toString());

        ShadowActivity.IntentForResult tips = forResult(detail, ProductDetailUserGuideActivity.class);
        ProductDetailUserGuideActivity guide = open(ProductDetailUserGuideActivity.class, tips.intent);
        // Picasso hands its pictures over after a delay on the looper's clock, then fades them in
        waitUntil(() -> {
            idleFor(250);
            return ((ImageView) guide.findViewById(R.id.btn_go_buy)).getDrawable() != null;
        });
        idleFor(250);
        assertTrue(wordDrawnOn(guide, R.id.btn_go_buy));
        click(guide, R.id.btn_go_buy);
        shadowOf(detail).receiveResult(tips.intent, shadowOf(guide).getResultCode(), null);

        TextView close = detail.findViewById(R.id.btn_close_popup_window);
        assertTrue(close.isShown());
        assertEquals("关闭", close.getText().toString());
        click(detail, R.id.btn_close_popup_window);
        idleFor(1000);
        assertFalse(close.isShown());
    }

    /** The win pop-up's close button; the phone field's button in both of its states (通讯录 while empty, then 删除). */
    @Test
    public void popupCloseAndPhoneFieldButtonHaveWords() {
        UserWinPopUpActivity popup = open(UserWinPopUpActivity.class);
        assertTrue(texts(popup).contains("关闭"));
        assertTrue(wordDrawnOn(popup, R.id.image_close));

        PhoneChargeActivity charge = open(PhoneChargeActivity.class);
        assertTrue(wordDrawnOn(charge, R.id.btn_delete_or_contacts));
        ((TextView) charge.findViewById(R.id.auto_tv_input_num)).setText("138");
        assertTrue(wordDrawnOn(charge, R.id.btn_delete_or_contacts));
    }
}
