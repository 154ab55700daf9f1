package com.ixratia.activity.image;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;

public class ActivityImagePage extends BaseFragmentActivity implements View.OnClickListener
{
    /**
     * Taken from the application instance rather than this activity, so it is ready at field
     * initialization, before onCreate.
     */
    private LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZuCheApp.getInstance());
    private ArrayList<String> imageUrls = new ArrayList<String>();
    /**
     * Starts at the first image.
     */
    private int currentIndex = 0;
    private ViewPager viewPager;
    private ZCPagerAdapter pagerAdapter;

    static
    {
        // Runs once on class initialization.
        ELibrary.getLibrary().i1("MjE2MA==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    }

    private void clearState()
    {
    }

    /**
     * These parameters shadow the currentIndex field.
     */
    private void showPage(int currentIndex, int count)
    {
    }

    private void deleteCurrentImage()
    {
    }

    private void loadImages()
    {
    }

    @Override
    public void onClick(View paramView)
    {
    }

    public class ZCPagerAdapter extends PagerAdapter
    {
        private Context context;
        private ArrayList<String> urls = new ArrayList<String>();

        static
        {
            ELibrary.getLibrary().i1("MjE1OQ==");
        }

        public ZCPagerAdapter(Context context)
        {
            this.context = context;
        }

        public void setUrls(ArrayList<String> urls)
        {
        }

        @Override
        public int getCount()
        {
            return 0;
        }

        /**
         * By the PagerAdapter contract, this must be true for the object instantiateItem returned
         * for the same position.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj)
        {
            return false;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj)
        {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            return null;
        }
    }
}
