// Replacement for GalleryFinal written for this app: what one pick allows (built by f_2).
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.List;

public class d_2 {

    /** How many photos may be chosen. */
    int max = 1;
    /** Photos shown as already chosen, may be null. */
    List<b_2> selected;
}
