package com.ixratia.image;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.edog.ELibrary;

public class ImageLoader{
	static {
		ELibrary.getLibrary().i1("MjAzMw==");
	}
	
	private static ImageLoader instance;

	private e_2 glide;

	/**
	 * Each construction calls e_2.a(context) again; getInstance() does not use this constructor.
	 */
	public ImageLoader(Context context) {
		glide = e_2.a(context);
	}

	/**
	 * Always returns null, so callers must check the result before use.
	 */
	public static ImageLoader getInstance(Context context) {
		return null;
	}

	private void applyOptions(final ImageView imageView, b_2 request) {
	}

	public void loadUrl(FragmentActivity activity, String url, int placeHolderResId, int errorResId, ImageView imageView) {
	}

	public void loadResource(FragmentActivity activity, int resId, int placeHolderResId, int errorResId, ImageView imageView) {
	}

	public void loadUrlWithContext(Context context, String url, int placeHolderResId, int errorResId, ImageView imageView) {
	}
}
