// Replacement for GalleryFinal written for this app: builds the picker's theme (aa).
package cn.finalteam.galleryfinal;

public class ac {

    private final aa theme = new aa();

    public ac a(int titleBarColor) {
        theme.barColor = titleBarColor;
        return this;
    }

    public ac b(int checkColor) {
        theme.checkColor = checkColor;
        return this;
    }

    /** Accepted; this picker has no use for this colour. */
    public ac d(int color) {
        return this;
    }

    /** Accepted; this picker has no use for this colour. */
    public ac e(int color) {
        return this;
    }

    public ac f(int backIconRes) {
        theme.backIcon = backIconRes;
        return this;
    }

    /** Accepted; this picker has no camera. */
    public ac g(int cameraIconRes) {
        return this;
    }

    public aa a() {
        return theme;
    }
}
