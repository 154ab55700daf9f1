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
     * Each instance builds its own DefaultImageLoader, which calls ImageLoader.getInstance() when
     * it is constructed.
     */
    private DefaultImageLoader defaultLoader = new DefaultImageLoader();

    /**
     * Always returns null, as does getDefaultLoader(); callers must check the result.
     */
    public static GlobalImageLoader getInstance() {
        return null;
    }

    public ImageDisplayer getDefaultLoader() {
        return null;
    }

    @Override
    public void loadUrl(FragmentActivity activity, String url, int placeHolderResId, int errorResId, ImageView imageView) {
    }

    @Override
    public void loadResource(FragmentActivity activity, int resId, int placeHolderResId, int errorResId, ImageView imageView) {
    }

    @Override
    public void loadUrlWithContext(Context context, String url, int placeHolderResId, int errorResId, ImageView imageView) {
    }
}
