/*
 * BaseAdapter that lists Folder items. The constructor takes the LayoutInflater and the pixel size
 * of R.dimen.image_size from the given Context, and selectedIndex records which row is chosen.
 * ViewHolder looks up a row's child views once and stores itself as the row's tag, so a recycled
 * row can reuse it without another lookup.
 */
package me.nereo.multi_image_selector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.R;
import me.nereo.multi_image_selector.model.Folder;

public class FolderAdapter extends BaseAdapter {
	static {
		ELibrary.getLibrary().i1("MzE4MA==");
	}

	private Context context;
	
	private LayoutInflater inflater;

	/**
	 * Starts empty rather than null.
	 */
	private List<Folder> folders = new ArrayList<Folder>();

	/**
	 * Pixel size read once in the constructor from R.dimen.image_size.
	 */
	int mImageSize;
	/**
	 * Starts at 0, so the first row counts as selected until setSelectedIndex is called.
	 */
	int selectedIndex = 0;

	public FolderAdapter(Context context) {
		this.context = context;
		// The system service comes back as Object and must be cast to LayoutInflater.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// getDimensionPixelOffset turns the dimension into whole pixels by truncating any
		// fraction.
		mImageSize = context.getResources().getDimensionPixelOffset(
				R.dimen.image_size);
	}

	public void setFolders(List<Folder> folders) {
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int i) {
		// Delegates to getFolder, so both return the same item for an index.
		return getFolder(i);
	}

	public Folder getFolder(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		// The row id is the position itself.
		return i;
	}

	@Override
	public View getView(final int i, View itemView, ViewGroup viewGroup) {
		return null;
	}

	private int getSelectedIndex() {
		return 0;
	}

	public void setSelectedIndex(int i) {
	}

	public int getSelectedCount() {
		return 0;
	}

	/**
	 * Holds the five child views of one row so that they are looked up only once.
	 */
	class ViewHolder { 
		static {
			ELibrary.getLibrary().i1("MzE3OQ==");
		}
		ImageView imageView;
		TextView nameView;
		TextView countView;
		TextView pathView;
		ImageView selectView;

		ViewHolder(View view) {
			imageView = (ImageView) view.findViewById(R.id.image);
			nameView = (TextView) view.findViewById(R.id.name);
			countView = (TextView) view.findViewById(R.id.count);
			pathView = (TextView) view.findViewById(R.id.path);
			selectView = (ImageView) view.findViewById(R.id.select);
			// The row's tag is this holder, which ties the holder's lifetime to the row view.
			view.setTag(this);
		}

		void bind(final Folder folder) {
		}
	}

}
