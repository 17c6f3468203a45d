/*
 * Connects FolderSelectorItemViewHolder's cover image and folder name fields to their views in a
 * folder row, failing with the field description if either id is missing. Clears both fields on
 * unbind.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class ImageBucketRecyclerViewAdapter$FolderSelectorItemViewHolder$$ViewBinder<T extends ImageBucketRecyclerViewAdapter.FolderSelectorItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_folder_cover, "field 'folderCover'");
    target.folderCover = finder.castView(view, R.id.img_folder_cover, "field 'folderCover'");
    view = finder.findRequiredView(source, R.id.tv_folder_name, "field 'folderName'");
    target.folderName = finder.castView(view, R.id.tv_folder_name, "field 'folderName'");
  }

  @Override public void unbind(T target) {
    target.folderCover = null;
    target.folderName = null;
  }
}
