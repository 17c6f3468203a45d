/*
 * View contract for choosing album images. It receives the items and the set of selected integer
 * ids, and it hands back the typed content and the current images. It also handles loading, the
 * empty state and UI refresh.
 */
package com.valrira.app.jalmerix.callback;

import com.valrira.app.jalmerix.bean.AlbumImage;

import java.util.HashSet;
import java.util.List;

public interface ProductSelectView extends BaseView {
	
	void showLoading();
	
	void setItems(List<AlbumImage> items);

	/**
	 * The parameter is the concrete HashSet type, so callers cannot pass another Set
	 * implementation.
	 */
	void setSelectedIds(HashSet<Integer> selected_ids);

	/**
	 * The share text typed on the view.
	 */
	String getContent();

	List<AlbumImage> getImages();
	
	void refreshUi();
	
	void finish();

	void showEmpty();

	void hideEmpty();
}
