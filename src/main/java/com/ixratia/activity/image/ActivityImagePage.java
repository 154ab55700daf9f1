/*
 * Full-screen pager viewer for a list of image urls passed in the intent. It starts at a given
 * index and shows a position counter such as "2/5". Each page is an ImageView that
 * ImageTouchListener lets the user drag and pinch. When delete is offered, DeleteShureFragment
 * asks for confirmation, and its confirm runs ImageDeleteCallback, which calls deleteCurrentImage
 * to drop the url, broadcast it and rebuild the pages.
 */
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
    /** Extras: the image urls and the one shown first. */
    public static final String EXTRA_IMAGES = "image_urls";
    public static final String EXTRA_INDEX = "index";
    /** Extra: true where the opener takes the deletion (listens for ACTION_IMAGE_DELETED); only then is delete offered. */
    public static final String EXTRA_DELETABLE = "deletable";
    /** Local broadcast to the screen that opened the viewer, with the deleted image's url. */
    public static final String ACTION_IMAGE_DELETED = "com.ixratia.IMAGE_DELETED";

    private LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(ZuCheApp.getInstance());
    private ArrayList<String> imageUrls = new ArrayList<String>();
    /**
     * Position of the shown page in imageUrls; the page listener keeps it in step, and a delete
     * clamps it.
     */
    private int currentIndex = 0;
    private ViewPager viewPager;
    private ZCPagerAdapter pagerAdapter;

    static
    {
        ELibrary.getLibrary().i1("MjE2MA==");
    }

    /** Opens the viewer on urls at index. */
    public static Intent intent(Context context, ArrayList<String> urls, int index)
    {
        return new Intent(context, ActivityImagePage.class).putStringArrayListExtra(EXTRA_IMAGES, urls)
                .putExtra(EXTRA_INDEX, index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_page);
        // Must run before loadImages, which uses the pager and adapter set up here.
        clearState();
        loadImages();
    }

    private void clearState()
    {
        viewPager = (ViewPager) findViewById(R.id.image_pager);
        pagerAdapter = new ZCPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Swipes update currentIndex and the counter, so deleteCurrentImage removes the page the
        // user is looking at.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showPage(position, imageUrls.size());
            }
        });
        findViewById(R.id.image_back).setOnClickListener(this);
        findViewById(R.id.image_delete).setOnClickListener(this);
        findViewById(R.id.image_delete).setVisibility(getIntent().getBooleanExtra(EXTRA_DELETABLE, false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a 1-based position, e.g. index 1 of 5 gives "2/5"; the parameter hides the field of
     * the same name.
     */
    private void showPage(int currentIndex, int count)
    {
        ((TextView) findViewById(R.id.image_index)).setText((currentIndex + 1) + "/" + count);
    }

    /**
     * Removes the shown image, tells the opener, and closes with the last one.
     */
    void deleteCurrentImage()
    {
        // Removing first gives the url to broadcast and shrinks the list; e.g. deleting index 2 of
        // 3 leaves 2 urls, and the index is clamped to 1.
        String url = imageUrls.remove(currentIndex);
        broadcastManager.sendBroadcast(new Intent(ACTION_IMAGE_DELETED).putExtra("url", url));
        // With no images left there is nothing to show, so the viewer closes after the broadcast.
        if (imageUrls.isEmpty()) {
            finish();
            return;
        }
        currentIndex = Math.min(currentIndex, imageUrls.size() - 1);
        // The adapter holds its own copy of the list, so it only sees the deletion once setUrls is
        // called here.
        pagerAdapter.setUrls(imageUrls);
        viewPager.setCurrentItem(currentIndex, false);
        showPage(currentIndex, imageUrls.size());
    }

    private void loadImages()
    {
        // Without the urls extra, imageUrls stays the empty list from its field.
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (urls != null) {
            imageUrls = urls;
        }
        currentIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        pagerAdapter.setUrls(imageUrls);
        viewPager.setCurrentItem(currentIndex, false);
        showPage(currentIndex, imageUrls.size());
    }

    @Override
    public void onClick(View paramView)
    {
        if (paramView.getId() == R.id.image_back) {
            finish();
        } else if (paramView.getId() == R.id.image_delete) {
            // The confirm dialog performs the deletion through ImageDeleteCallback; cancelling
            // only closes the dialog.
            DeleteShureFragment dialog = new DeleteShureFragment();
            dialog.setCallback(new ImageDeleteCallback(this));
            dialog.show(getSupportFragmentManager(), "delete");
        }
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
            // The list is copied, so later changes to the caller's list don't alter the pages
            // until the next setUrls.
            this.urls = new ArrayList<String>(urls);
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return urls.size();
        }

        /**
         * Pages are rebuilt after a delete, so each shows the image now at its position.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj)
        {
            // Each page's key object is its ImageView, so an identity check matches the page, and
            // destroyItem removes that same view.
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
            ImageView imageView = new ImageView(context);
            // The MATRIX scale type is needed for the matrices that ImageTouchListener sets to
            // take effect.
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            imageView.setOnTouchListener(new ImageTouchListener(imageView));
            GlobalImageLoader.getInstance().loadUrlWithContext(context, urls.get(position), R.drawable.default_car_icon,
                    R.drawable.default_car_icon, imageView);
            // The view fills the pager and is returned as its own key.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }
    }
}
