package com.brilavia.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.brilavia.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Loads PNG images from assets and caches the decoded bitmaps by file name,
 * so an asset that is already in the cache is not decoded again.
 */
public class BitmapLoader {
	/**
	 * Shared by all callers and threads. Keys include the ".png" suffix, so asset "logo" is cached
	 * as "logo.png".
	 */
	private static ConcurrentMap<String, Bitmap> bitmapCache = new ConcurrentHashMap<String, Bitmap>();
	
	/**
	 * Loads a drawable resource from assets.
	 * 
	 * @param context	Context to access the assets.
	 * @param assetName	Name of the asset without the .png extension
	 * @return	Drawable
	 */
	public static Drawable getDrawable(Context context, String assetName) {
		Bitmap bmp = getBitmap(context, assetName);
		return new BitmapDrawable(bmp);
	}

	/**
	 * Loads bitmap resources from assets.
	 * 
	 * @param context	Context to access the assets
	 * @param assetName	Name of the asset without the .png extension
	 * @return	Bitmap, or null if it could not be loaded
	 */
	public static Bitmap getBitmap(Context context, String assetName){
		Bitmap bkImg = null;
		StringBuffer buffer = new StringBuffer();
		InputStream is = null;
		try {
			AssetManager assetManager = context.getAssets();
			buffer.setLength(0);
			buffer.append(assetName);
			buffer.append(".png");
			// The cache is checked before the asset is opened, so a name that is already cached
			// never reaches the AssetManager.
			bkImg = bitmapCache.get(buffer.toString());
			if(null == bkImg)
			{
				is = assetManager.open(buffer.toString());
				bkImg = BitmapFactory.decodeStream(is);
				if(null != bkImg)
				{
					bitmapCache.put(buffer.toString(), bkImg);
				}
			}
		} catch (IOException e) {
			// A missing or unreadable asset is logged and null is returned instead of throwing.
			Logger.logError(">>>>>MyGetPicture<<<<<", e.getMessage(), e);
		} finally {
			// The stream is opened only on a cache miss, so it stays null on a hit and there is
			// nothing to close.
			if(null != is){
				try {
					is.close();
				} catch (IOException e) {
					Logger.logError(">>>>>MyGetPicture<<<<<", e.getMessage(), e);
				}
			}
		}
		return bkImg;
	}
}
