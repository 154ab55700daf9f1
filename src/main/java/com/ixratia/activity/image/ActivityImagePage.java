package com.ixratia.activity.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.image.GlobalImageLoader;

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

    /** Opens the viewer on the image at index of the urls. */
    public static Intent intent(Context context, ArrayList<String> urls, int index)
    {
        return new Intent(context, ActivityImagePage.class).putStringArrayListExtra("image_urls", urls)
                .putExtra("index", index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_page_layout);
        clearState();
        loadImages();
    }

    private void clearState()
    {
        viewPager = (ViewPager) findViewById(R.id.image_page_pager);
        pagerAdapter = new ZCPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                showPage(position, imageUrls.size());
            }
        });
        findViewById(R.id.image_page_back).setOnClickListener(this);
    }

    /**
     * These parameters shadow the currentIndex field.
     */
    private void showPage(int currentIndex, int count)
    {
        this.currentIndex = currentIndex;
        ((TextView) findViewById(R.id.base_title_)).setText((currentIndex + 1) + "/" + count);
    }

    private void deleteCurrentImage()
    {
    }

    private void loadImages()
    {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        if (urls != null)
        {
            imageUrls = urls;
        }
        pagerAdapter.setUrls(imageUrls);
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(index);
        showPage(index, imageUrls.size());
    }

    @Override
    public void onClick(View paramView)
    {
        finish();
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
            this.urls = urls;
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return urls.size();
        }

        /**
         * By the PagerAdapter contract, this must be true for the object instantiateItem returned
         * for the same position.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj)
        {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj)
        {
            container.removeView((View) obj);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            ImageView image = new ImageView(context);
            GlobalImageLoader.getInstance().loadUrlWithContext(context, urls.get(position), 0, 0, image);
            container.addView(image);
            return image;
        }
    }
}
