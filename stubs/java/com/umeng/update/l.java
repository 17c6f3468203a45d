/* Stand-in for the Umeng update service's result listener, not rebuilt. */
package com.umeng.update;

public interface l {
    /** status 0: an update is found (info set); 1: no update. */
    void a(int status, p info);
}
