// Replacement for GalleryFinal written for this app: the picker's colours and icons (built by ac).
package cn.finalteam.galleryfinal;

public class aa {

    /** Title bar colour. */
    int barColor;
    /** Colour marking a chosen photo. */
    int checkColor;
    /** Back icon resource, 0 for none. */
    int backIcon;
}
