/*
 * Implements ButterKnife's ViewBinder for the photo page holder: bind stores the img view in
 * imageView, and unbind clears that reference.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class PhotoViewPagerAdapter$PhotoItemViewHolder$$ViewBinder<T extends PhotoViewPagerAdapter$PhotoItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no R.id.img,
        // so imageView is never silently left null.
        view = finder.findRequiredView(source, R.id.img, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.img, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }
}
