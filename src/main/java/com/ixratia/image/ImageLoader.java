/*
 * Wraps Glide for the image classes. getInstance builds one instance on the application context
 * and keeps that context's RequestManager in glide. loadUrl and loadResource call
 * Glide.with(activity) on each request, so those loads follow the given activity's lifecycle,
 * while loadUrlWithContext reuses the stored manager. Each request gets its placeholder and error
 * images and then goes to applyOptions, which starts it into the view.
 */
package com.ixratia.image;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.edog.ELibrary;

public class ImageLoader{
	static {
		ELibrary.getLibrary().i1("MjAzMw==");
	}
	
	private static ImageLoader instance;

	private RequestManager glide;

	/**
	 * Each construction calls Glide.with(context) again.
	 */
	public ImageLoader(Context context) {
		glide = Glide.with(context);
	}

	/**
	 * One shared loader, built on the application context.
	 */
	public static synchronized ImageLoader getInstance(Context context) {
		// Only the first caller's context is used; contexts passed later are ignored once the
		// instance exists.
		if (instance == null) {
			instance = new ImageLoader(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Only calls into; no other options are set here.
	 */
	private void applyOptions(final ImageView imageView, DrawableRequestBuilder<?> request) {
		request.into(imageView);
	}

	public void loadUrl(FragmentActivity activity, String url, int placeHolderResId, int errorResId, ImageView imageView) {
		applyOptions(imageView, Glide.with(activity).load(url).placeholder(placeHolderResId).error(errorResId));
	}

	public void loadResource(FragmentActivity activity, int resId, int placeHolderResId, int errorResId, ImageView imageView) {
		applyOptions(imageView, Glide.with(activity).load(resId).placeholder(placeHolderResId).error(errorResId));
	}

	public void loadUrlWithContext(Context context, String url, int placeHolderResId, int errorResId, ImageView imageView) {
		applyOptions(imageView, glide.load(url).placeholder(placeHolderResId).error(errorResId));
	}
}
