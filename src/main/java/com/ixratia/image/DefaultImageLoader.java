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
     * Runs on every construction. getInstance() returns null, so imageLoader is null, and the
     * three load methods below do nothing.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance(ZuCheApp.getInstance());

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
