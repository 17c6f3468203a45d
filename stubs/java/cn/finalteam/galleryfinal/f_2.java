// Replacement for GalleryFinal written for this app: builds what one pick allows (d_2). This picker only picks
// photos, so the editing, cropping, camera and preview switches are accepted and have no effect.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.List;

public class f_2 {

    private final d_2 config = new d_2();

    public f_2 a(int max) {
        config.max = max;
        return this;
    }

    public f_2 a(List<b_2> selected) {
        config.selected = selected;
        return this;
    }

    public f_2 a(boolean on) {
        return this;
    }

    public f_2 b(boolean on) {
        return this;
    }

    public f_2 c(boolean on) {
        return this;
    }

    public f_2 d(boolean on) {
        return this;
    }

    public f_2 e(boolean on) {
        return this;
    }

    public f_2 f(boolean on) {
        return this;
    }

    public f_2 g(boolean on) {
        return this;
    }

    public d_2 a() {
        return config;
    }
}
