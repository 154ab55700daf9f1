/*
 * App-wide ImageDisplayer built once by the synchronized getInstance. Every load call,
 * displayImage included, asks BaseImageManager.getLoader() afresh and forwards its arguments
 * unchanged. getLoader() returns the loader stored under the current cache name when there is one,
 * and otherwise this class's own DefaultImageLoader.
 */
package com.ixratia.image;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.edog.ELibrary;

public class GlobalImageLoader extends BaseImageManager implements ImageDisplayer {
    static {
        ELibrary.getLibrary().i1("MjAzNQ==");
    }

    private static GlobalImageLoader instance;

    /**
     * Created together with the instance and returned by getDefaultLoader, so getLoader() never
     * ends without a loader.
     */
    private DefaultImageLoader defaultLoader = new DefaultImageLoader();

    /**
     * One shared instance for the whole app.
     */
    public static synchronized GlobalImageLoader getInstance() {
        if (instance == null) {
            instance = new GlobalImageLoader();
        }
        return instance;
    }

    public ImageDisplayer getDefaultLoader() {
        return defaultLoader;
    }

    /**
     * Does the same as loadUrlWithContext, with path used as the URL.
     */
    public void displayImage(Context context, String path, int placeHolderResId, int errorResId, ImageView imageView) {
        getLoader().loadUrlWithContext(context, path, placeHolderResId, errorResId, imageView);
    }

    @Override
    public void loadUrl(FragmentActivity activity, String url, int placeHolderResId, int errorResId, ImageView imageView) {
        getLoader().loadUrl(activity, url, placeHolderResId, errorResId, imageView);
    }

    @Override
    public void loadResource(FragmentActivity activity, int resId, int placeHolderResId, int errorResId, ImageView imageView) {
        getLoader().loadResource(activity, resId, placeHolderResId, errorResId, imageView);
    }

    @Override
    public void loadUrlWithContext(Context context, String url, int placeHolderResId, int errorResId, ImageView imageView) {
        getLoader().loadUrlWithContext(context, url, placeHolderResId, errorResId, imageView);
    }
}
