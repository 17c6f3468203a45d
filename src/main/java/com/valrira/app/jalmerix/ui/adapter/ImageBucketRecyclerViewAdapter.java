/*
 * Lists album folders for the image bucket selector, one row per folder and no footer. Each row
 * shows the folder's first image as a square cover, plus the folder name with its image count.
 * bindItem fills a row, then registers a click handler through the base adapter with the row's
 * position. setFolders swaps in a whole new list and redraws.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumFolder;
import com.valrira.app.jalmerix.util.FileUtils;

import java.io.File;
import java.util.List;

public class ImageBucketRecyclerViewAdapter extends BaseRecyclerAdapter {
    private List<AlbumFolder> folders;

    // constructors
    public ImageBucketRecyclerViewAdapter(List<AlbumFolder> folders) {
        this.folders = folders;
    }

    static class FolderSelectorItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_folder_cover)
        ImageView folderCover;
        @Bind(R.id.tv_folder_name)
        TextView folderName;

        public FolderSelectorItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindFolder(AlbumFolder folder) {
            // Reads images.get(0), so every folder must hold at least one image. When the primary
            // path's file is missing, fallbackPath is loaded instead.
            String path = FileUtils.fileExists(folder.images.get(0).path) ?
                    folder.images.get(0).path : folder.images.get(0).fallbackPath;

            // Cover size comes from a dimension resource and is used for both sides, so the cover
            // is square before centerCrop.
            int coverSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.app_image_bucket_cover_size);
            Picasso.with(itemView.getContext()).load(new File(path))
                    .resize(coverSize, coverSize).centerCrop().into(folderCover);

            // For example, a folder named Camera with 42 images shows "Camera(42)".
            folderName.setText(folder.name + "(" + folder.images.size() + ")");
        }
    }

    public FolderSelectorItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.folder_selector_list_item_component, parent, false);
        return new FolderSelectorItemViewHolder(view);
    }

    /**
     * Data is bound first, then the base adapter's bindClickListener receives this holder and the
     * position it has at bind time.
     */
    public void bindItem(FolderSelectorItemViewHolder holder, int position) {
        // bind data.
        holder.bindFolder(this.folders.get(position));

        // bind click event.
        bindClickListener(holder.itemView, holder, position);
    }

    public void setFolders(List<AlbumFolder> folders) {
        this.folders = folders;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Exactly one row per folder, with no footer slot, unlike BuyRecordRecyclerViewAdapter.
        return folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((FolderSelectorItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
