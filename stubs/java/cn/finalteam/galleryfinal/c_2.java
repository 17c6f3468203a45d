// Replacement for GalleryFinal written for this app: the picker's set-up given to g once (context, thumbnail loader,
// theme, default pick, scroll listener).
package cn.finalteam.galleryfinal;

import android.content.Context;

public class c_2 {

    final Context context;
    final ImageLoader imageLoader;
    final aa theme;
    d_2 defaults;
    k scrollListener;

    public c_2(Context context, ImageLoader imageLoader, aa theme) {
        this.context = context.getApplicationContext();
        this.imageLoader = imageLoader;
        this.theme = theme;
    }

    /** Accepted; this picker has no debug output. */
    public c_2 a(boolean debug) {
        return this;
    }

    public c_2 a(d_2 defaults) {
        this.defaults = defaults;
        return this;
    }

    public c_2 a(k scrollListener) {
        this.scrollListener = scrollListener;
        return this;
    }

    /** Accepted; this picker has no animations to switch. */
    public c_2 b(boolean on) {
        return this;
    }

    public c_2 a() {
        return this;
    }
}
