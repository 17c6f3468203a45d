/*
 * Three no-op listener methods; an anonymous subclass passed to setAnimationListener can override
 * just onAnimationEnd, for example.
 */
package com.valrira.app.jalmerix.common;

import android.view.animation.Animation;

/**
 * AnimationListener with empty callbacks, so subclasses override only the ones they need.
 */
public abstract class AnimationAdapter implements Animation.AnimationListener {

    /**
     * The bodies stay empty, so overrides need no super call.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
