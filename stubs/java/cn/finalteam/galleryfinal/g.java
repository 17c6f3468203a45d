// Replacement for GalleryFinal written for this app: set up once with a c_2, then opens the photo picker
// (PhotoSelectActivity) and hands the chosen photos to the caller's h.
package cn.finalteam.galleryfinal;

import android.content.Intent;

public final class g {

    static c_2 core;
    static d_2 pick;
    static h callback;
    static int requestCode;

    private g() {
    }

    public static void a(c_2 config) {
        core = config;
    }

    /** Opens the picker for up to config's number of photos; a null config takes the set-up's default. */
    public static void a(int requestCode, d_2 config, h callback) {
        g.requestCode = requestCode;
        g.pick = config != null ? config : core.defaults;
        g.callback = callback;
        core.context.startActivity(new Intent(core.context, PhotoSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
