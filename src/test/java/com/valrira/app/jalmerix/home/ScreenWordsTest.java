/*
 * Renders activities in Robolectric's native graphics mode and checks the real pixels: a window
 * has only its layout's title bar, buttons drawn as pictures carry a word, and white texts reach
 * 3:1 contrast with their background. drawn produces the window bitmap that the other helpers
 * read. wordDrawnOn looks for near-white strokes inside a button. shownText finds a visible
 * TextView by its text. luminance and assertReadable work out the colour behind that text and its
 * contrast ratio. Pictures load on the looper clock, so tests advance it in 250 ms steps until a
 * drawable is set, and then once more before reading pixels.
 */
package com.valrira.app.jalmerix.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.ProfileTest;
import com.valrira.app.jalmerix.ui.activity.ComingSoonActivity;
import com.valrira.app.jalmerix.ui.activity.GuideActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.PhoneChargeActivity;
import com.valrira.app.jalmerix.ui.activity.ProductDetailUserGuideActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.UserWinPopUpActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Screens drawn as a person sees them: the layout's own title bar alone, and a word on each button of placeholder art. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWordsTest extends AppTestCase {

    /** The activity's window as drawn on screen. */
    static Bitmap drawn(Activity activity) {
        // The decor view covers the whole window, so getLocationInWindow coordinates index this
        // bitmap directly.
        View window = activity.getWindow().getDecorView();
        // ARGB_8888 gives 8 bits per channel, which the white mask and the luminance maths rely
        // on.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Only native graphics mode turns this draw into real pixels; without it the bitmap would
        // not show what is on screen.
        window.draw(new Canvas(picture));
        return picture;
    }

    /**
     * Draws the window and looks for white text strokes in the middle rows of the button's central half, where a plain
     * placeholder shape has only its own colour.
     */
    static boolean wordDrawnOn(Activity activity, int id) {
        Bitmap picture = drawn(activity);
        View button = activity.findViewById(id);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Scans the middle half horizontally: a 100 px wide button at window x 20 is scanned from
        // x 45 up to 94.
        for (int x = at[0] + button.getWidth() / 4; x < at[0] + button.getWidth() * 3 / 4; x++) {
            // Scans nine rows around the vertical centre: a 40 px high button at y 100 is scanned
            // from y 116 to 124.
            for (int y = at[1] + button.getHeight() / 2 - 4; y <= at[1] + button.getHeight() / 2 + 4; y++) {
                int pixel = picture.getPixel(x, y);
                // The mask keeps the top four bits of each RGB channel and ignores alpha, so a
                // pixel counts as white only when every channel is at least 0xF0: 0xFFF5F2F8
                // passes, while 0xFFEFFFFF fails on red.
                if ((pixel & 0xF0F0F0) == 0xF0F0F0) {
                    return true;
                }
            }
        }
        // No near-white pixel in the band means the button shows only its shape.
        return false;
    }

    @Test
    public void signInHasOneTitleBarAndWordOnWeChatButton() {
        SignInActivity signIn = open(SignInActivity.class);
        // The layout's own bar comes first in the texts.
        assertTrue(texts(signIn).startsWith("登录\n注册\n"));
        // The app name must not appear, since a window title bar would add it.
        assertFalse(texts(signIn).contains("Jalmerix"));
        assertTrue(wordDrawnOn(signIn, R.id.image_wechat_login));
    }

    /** Product detail: back reads 返回; the first visit's tips show 去购买, and the buy popup it opens closes by 关闭. */
    @Test
    public void productDetailBackTipsAndPopupCloseHaveWords() {
        // The same first-visit P1 detail as in ProductDetailTest, so the tips are started.
        ProductionDetailActivity detail = ProductDetailTest.detail(new Intent().putExtra("prodId", "P1"), "剩余\n16\n人次");
        assertFalse(texts(detail).contains("Jalmerix"));
        assertEquals("返回", ((TextView) detail.findViewById(R.id.btn_action_back)).getText().toString());

        // The tips intent is kept so the guide's result can later be delivered to the detail.
        ShadowActivity.IntentForResult tips = forResult(detail, ProductDetailUserGuideActivity.class);
        ProductDetailUserGuideActivity guide = open(ProductDetailUserGuideActivity.class, tips.intent);
        // Picasso hands its pictures over after a delay on the looper's clock, then fades them in
        waitUntil(() -> {
            // Each check advances the clock 250 ms first, so the load delay can pass between
            // tries.
            idleFor(250);
            return ((ImageView) guide.findViewById(R.id.btn_go_buy)).getDrawable() != null;
        });
        // One more step lets the fade finish; a half-faded picture could stay under the white
        // threshold.
        idleFor(250);
        assertTrue(wordDrawnOn(guide, R.id.btn_go_buy));
        click(guide, R.id.btn_go_buy);
        // As in ProductDetailTest, the result is delivered by hand and the detail then shows the
        // buy popup.
        shadowOf(detail).receiveResult(tips.intent, shadowOf(guide).getResultCode(), null);

        TextView close = detail.findViewById(R.id.btn_close_popup_window);
        assertTrue(close.isShown());
        assertEquals("关闭", close.getText().toString());
        click(detail, R.id.btn_close_popup_window);
        // Closing is animated; a second of looper time lets it finish before visibility is
        // checked.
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
        // With the phone field empty, the button is in its contacts state.
        assertTrue(wordDrawnOn(charge, R.id.btn_delete_or_contacts));
        ((TextView) charge.findViewById(R.id.auto_tv_input_num)).setText("138");
        // After typing "138", the button switches to its delete state and must carry its own word
        // too.
        assertTrue(wordDrawnOn(charge, R.id.btn_delete_or_contacts));
    }

    /** The shown TextView under the view that reads this text, or null. */
    static TextView shownText(View view, String text) {
        // The text must match exactly and the view must be shown, so hidden copies of the same
        // text are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // Depth-first in child order; the first match is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * WCAG relative luminance: each sRGB channel is linearised and then weighted. White gives 1.0
     * and black 0.
     */
    static double luminance(int color) {
        double sum = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        int[] parts = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            double c = parts[i] / 255.0;
            // Small channel values are scaled linearly; the rest follow the gamma curve. For
            // example, 128/255 ≈ 0.502 becomes ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** Draws the window; the colour most of the text's box shows is what it stands on, and must contrast 3:1 with it. */
    static void assertReadable(Activity activity, String text) {
        Bitmap picture = drawn(activity);
        TextView view = shownText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        int behind = 0;
        // Every pixel of the text's box is counted; glyph pixels are a minority, so the most
        // frequent colour is what the text stands on.
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                int pixel = picture.getPixel(x, y);
                counts.merge(pixel, 1, Integer::sum);
                // behind follows the running most frequent colour; on a tie the colour that
                // reached that count first is kept.
                if (counts.get(pixel) > counts.getOrDefault(behind, 0)) {
                    behind = pixel;
                }
            }
        }
        double[] l = {luminance(view.getCurrentTextColor()), luminance(behind)};
        // Ratio of the lighter plus 0.05 to the darker plus 0.05: white on black gives 1.05 / 0.05
        // = 21, and white on a 0.216 grey gives 1.05 / 0.266 ≈ 3.95, which passes.
        double contrast = (Math.max(l[0], l[1]) + 0.05) / (Math.min(l[0], l[1]) + 0.05);
        // The failure message names the background colour in hex and the ratio found.
        assertTrue(text + " on #" + Integer.toHexString(behind) + ": " + contrast, contrast >= 3);
    }

    /** White words over the win pop-up, coming soon, the guide's last page and the profile header, both signed out and in. */
    @Test
    public void wordsReadOnTheirBackgrounds() {
        // Both screens are opened before the wait, so one loop covers both background pictures.
        UserWinPopUpActivity popup = open(UserWinPopUpActivity.class);
        ComingSoonActivity soon = open(ComingSoonActivity.class);
        waitUntil(() -> {
            idleFor(250);
            return ((ImageView) popup.findViewById(R.id.image_background)).getDrawable() != null
                    && ((ImageView) soon.findViewById(R.id.image_background)).getDrawable() != null;
        });
        idleFor(250);
        assertReadable(popup, "恭喜您中奖了！");
        assertReadable(soon, "敬请期待");

        GuideActivity guide = open(GuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.viewpager_content)).setCurrentItem(2, false);
        // Page index 2 is the guide's last page, where 跳过 is shown.
        idleFor(100);
        assertReadable(guide, "跳过");

        // The signed-out header is checked first; the profile tab is then opened again after
        // signing in.
        assertReadable(ProfileTest.openProfileTab(), "点击头像登录");
        signIn("13800138000", "123456");
        MainActivity main = ProfileTest.openProfileTab();
        // Waits for the nickname and for the blurred avatar to be a BitmapDrawable, i.e. the
        // loaded picture rather than the drawable set before loading.
        waitUntil(() -> {
            idleFor(250);
            return shownText(main.getWindow().getDecorView(), "小明") != null
                    && ((ImageView) main.findViewById(R.id.avatar_blur_img)).getDrawable() instanceof BitmapDrawable;
        });
        idleFor(250);
        assertReadable(main, "小明");
        assertReadable(main, "个人资料 >");
    }
}
