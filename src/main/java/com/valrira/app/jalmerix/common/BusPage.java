package com.valrira.app.jalmerix.common;

import com.squareup.b.ak;

/**
 * Passes the isSelect and isMutiSelect flags straight to the superclass constructor.
 */
public class BusPage extends cn.finalteam.galleryfinal.k {


    public BusPage(boolean isSelect, boolean isMutiSelect) {
        super(isSelect, isMutiSelect);
    }

    @Override
    public void b() {
        ak.a(a()).b(a());
    }

    @Override
    public void c() {
        ak.a(a()).a((Object) a());
    }
}
