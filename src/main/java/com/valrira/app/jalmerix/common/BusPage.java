/*
 * Subclass of k whose b resumes, and c pauses, Picasso requests tagged with the object that a()
 * returns.
 */
package com.valrira.app.jalmerix.common;

import com.squareup.picasso.Picasso;

public class BusPage extends cn.finalteam.galleryfinal.k {


    public BusPage(boolean isSelect, boolean isMutiSelect) {
        super(isSelect, isMutiSelect);
    }

    @Override
    public void b() {
        Picasso.with(a()).resumeTag(a());
    }

    @Override
    public void c() {
        Picasso.with(a()).pauseTag(a());
    }
}
