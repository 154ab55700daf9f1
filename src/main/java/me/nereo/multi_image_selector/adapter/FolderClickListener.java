/*
 * Click handler for one cell of an ImageAdapter. It keeps the adapter, the cell position and the
 * cell's ViewHolder, and switches that image's path in and out of the adapter's selected
 * collection, then rebinds the holder to show the new state.
 */
package me.nereo.multi_image_selector.adapter;

import android.view.View;

import com.edog.ELibrary;

class FolderClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MzE4Mw==");
	}

	final ImageAdapter adapter;
	final int position;
	final ImageAdapter.ViewHolder holder;
	FolderClickListener(ImageAdapter adapter, int position, ImageAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	/**
	 * Picks the cell's image, or unpicks it; no more than the adapter's maximum are picked.
	 */
	@Override
	public void onClick(View v) {
		// The image path is the key held in adapter.selected.
		String path = adapter.getItem(position).path;
		// remove returns true only if the path was present, so this one call both tests for and
		// performs the unpick.
		if (adapter.selected.remove(path)) {
			holder.bind(adapter.getItem(position), false);
		} else if (adapter.selected.size() < adapter.maxCount) {
			adapter.selected.add(path);
			holder.bind(adapter.getItem(position), true);
		}
	}
}
