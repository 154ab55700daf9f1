package com.ixratia.activity.index;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

public class SplashPagerAdapter extends PagerAdapter {
    private Context context;
	
	private int[] imageResIds ;
	
	static {
        // Runs once at class initialization, before the first adapter is built.
        ELibrary.getLibrary().i1("MjE3Mw==");
    }

    public SplashPagerAdapter(Context context, int[] imageResIds){
		this.context = context;
		// Keeps the caller's array itself, so later changes to it are seen here.
		this.imageResIds = imageResIds;
	}
	
	@Override
    public boolean isViewFromObject(View view, Object arg1) {
		return false;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Marked for API 19.
     */
    @TargetApi(19)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
       return null;
    }

    private void initPages() {}


}
