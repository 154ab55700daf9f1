/*
 * ImageDisplayer that passes each call, with the same arguments, to the shared ImageLoader
 * obtained for the application instance. GlobalImageLoader keeps one of these as its fallback
 * loader. The URL and resource calls build their Glide requests from the given activity, while
 * loadUrlWithContext uses the request manager that the shared loader created when it was first
 * built.
 */
package com.ixratia.image;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;

public class DefaultImageLoader implements ImageDisplayer {
    static {
        ELibrary.getLibrary().i1("MjAzNA==");
    }

    /**
     * Runs on every construction; the loader itself is shared.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance(ZuCheApp.getInstance());

    @Override
    public void loadUrl(FragmentActivity activity, String url, int placeHolderResId, int errorResId, ImageView imageView) {
        imageLoader.loadUrl(activity, url, placeHolderResId, errorResId, imageView);
    }

    @Override
    public void loadResource(FragmentActivity activity, int resId, int placeHolderResId, int errorResId, ImageView imageView) {
        imageLoader.loadResource(activity, resId, placeHolderResId, errorResId, imageView);
    }

    @Override
    public void loadUrlWithContext(Context context, String url, int placeHolderResId, int errorResId, ImageView imageView) {
        imageLoader.loadUrlWithContext(context, url, placeHolderResId, errorResId, imageView);
    }
}
