/*
 * Supplies the guide pages to a ViewPager. The constructor builds one stretched ImageView per
 * resource, and the pager reuses those same views: instantiateItem adds one and destroyItem
 * removes it. Only the last page gets a click listener.
 */
package com.ixratia.activity.index;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class SplashPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * Built once in the constructor; one view per resource, at the same index.
     */
    private List<ImageView> pages = new ArrayList<ImageView>();
	
	private int[] imageResIds ;
	
	static {
        ELibrary.getLibrary().i1("MjE3Mw==");
    }

    public SplashPagerAdapter(Context context, int[] imageResIds){
		this.context = context;
		this.imageResIds = imageResIds;
		initPages();
	}
	
	@Override
    public boolean isViewFromObject(View view, Object arg1) {
		// The page objects are the views themselves, so identity decides the match.
		return view == arg1;
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view lets instantiateItem add the same view again later, since a view can
        // have only one parent.
        container.removeView((View) object);
    }

    @TargetApi(19)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    private void initPages() {
        // With three resources, pages 0 to 2 are built and only page 2 gets
        // SplashPagerClickListener.
        for (int i = 0; i < imageResIds.length; i++) {
            ImageView page = new ImageView(context);
            // FIT_XY stretches each picture to the page size without keeping its aspect ratio.
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setImageResource(imageResIds[i]);
            // The last guide page leads on to the main screen.
            if (i == imageResIds.length - 1) {
                page.setOnClickListener(new SplashPagerClickListener(this));
            }
            pages.add(page);
        }
    }


}
