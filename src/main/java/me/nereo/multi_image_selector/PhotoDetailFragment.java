/*
 * Fragment that shows a run of images in a ViewPager, with a checkbox and a title view, and tracks
 * the full path list, the selected paths and the current position. ImagePagerAdapter is the
 * pager's adapter and holds the ImageView list and a Context. The fragment also keeps references
 * to its MultiImageSelectorActivity and MultiImageSelectorFragment, and an ImageLoader.
 */
package me.nereo.multi_image_selector;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.util.ImageLoader;

public class PhotoDetailFragment extends Fragment {
    static {
        ELibrary.getLibrary().i1("MzE3OA==");
    }

    private ViewPager viewPager;
    private CheckBox checkBox;
    private MultiImageSelectorActivity activity;
    private MultiImageSelectorFragment selectorFragment;
    private List<ImageView> imageViews;
    private List<String> paths;
    /**
     * Starts as an empty list, never null, so it can be read before any selection is made.
     */
    private List<String> selectedPaths = new ArrayList<String>();

    private TextView titleView;
    private View rootView;

    private ImageLoader imageLoaderOptions;

    private ImagePagerAdapter adapter;

    /**
     * Index of the page in view within paths.
     */
    private int position;

    /**
     * Inner non-static class, so each adapter instance also holds a reference to its enclosing
     * fragment.
     */
    class ImagePagerAdapter extends PagerAdapter {
        static {
            ELibrary.getLibrary().i1("MzE3Nw==");
        }
        public List<ImageView> images;
        public Context context;

        /**
         * Stores both arguments as given; the list itself is kept, not copied, so changes the
         * caller makes to it are seen by the adapter.
         */
        public ImagePagerAdapter(Context context, List<ImageView> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            return 0;
        }

        public void setImages(List<ImageView> imageViews) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return false;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return null;
        }

        public void refresh()
        {
        }
    }

    /**
     * Android recreates fragments through their public no-argument constructor, so this one must
     * stay.
     */
    public PhotoDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater infalter, ViewGroup container, Bundle savedInstancestate) {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void refresh()
    {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    public void restoreState(Bundle state) {
    }
}
