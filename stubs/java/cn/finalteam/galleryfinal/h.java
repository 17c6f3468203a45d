// Replacement for GalleryFinal written for this app: receives the outcome of a pick.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.List;

public interface h {

    /** The photos chosen for the pick opened with requestCode. */
    void a(int requestCode, List<b_2> photos);

    /** The pick opened with requestCode could not be done. */
    void a(int requestCode, String message);
}
