/*
 * Common loading interface: each method puts an image from a URL or resource id into the view,
 * with placeholder and error resource ids.
 */
package com.ixratia.image;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

/**
 * 图片加载器
 */
public interface ImageDisplayer {
    void loadUrl(FragmentActivity activity, String url, int placeHolderResId, int errorResId, ImageView imageView);

    void loadResource(FragmentActivity activity, int resId, int placeHolderResId, int errorResId, ImageView imageView);

    void loadUrlWithContext(Context context, String url, int placeHolderResId, int errorResId, ImageView imageView);
}
