// Replacement for GalleryFinal written for this app: one chosen photo.
package cn.finalteam.galleryfinal.b;

import java.io.Serializable;

public class b_2 implements Serializable {

    private final String path;

    public b_2(String path) {
        this.path = path;
    }

    /** The photo's file path. */
    public String a() {
        return path;
    }
}
