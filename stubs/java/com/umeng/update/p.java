/* Stand-in for the Umeng update service's update info, not rebuilt. */
package com.umeng.update;

import java.io.Serializable;

public class p implements Serializable {
    /** update notes */
    public String b;
    /** version name */
    public String c;
    /** package size in bytes */
    public String h;
}
