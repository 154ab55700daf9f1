package com.ixratia.activity.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;
import com.ixratia.fragment.WidgetPilotLamp;
import com.ixratia.fragment.ZCChildViewPager;
import com.ixratia.model.ProfileInfo;
import com.ixratia.model.ServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 首页
 *
 */
public class FragmentMain extends Fragment implements View.OnClickListener{
	// components
    private Context context;
    private ZuCheApp app;
    ZCChildViewPager mainPager;
    private ArrayList<ServiceRequest> bannerList;
    private PagerAdapter pagerAdapter;
    private WidgetPilotLamp pilotLamp;

    /**
     * Starts on the first banner.
     */
    private int currentIndex = 0;
    private boolean isLoading = false;
    private boolean isShowing = false;
    private String cityName = "";

    // Data
    private HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
    private BottomOptionDialog bannerTask;
    /**
     * Auto scroll is on by default.
     */
    private boolean autoScroll = true;
    // UI Components
    private String titleText = "";
    private View mainView;

    /**
     * Null until a banner is chosen.
     */
    private ProfileInfo currentBanner = null;

    private ImageView currentImage;

    /**
     * Holds image views in insertion order.
     */
    LinkedList<ImageView> imageViews = new LinkedList<ImageView>();

    /**
     * Built when the fragment object is constructed, before onAttach, so it holds the fragment and
     * not its activity.
     */
    private Handler uiHandler = new FragmentMainHandler(this);

    static {
        // Runs once at class initialization, before any FragmentMain instance exists.
        ELibrary.getLibrary().i1("MjE3Mg==");
    }

    private void initData() {}

    @Override
    public void onHiddenChanged(boolean hidden) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onDestroy() {}

    @Override
    public void onClick(View v) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    private void initViewPager() {}

    private void initPilotLamp() {}

    private void showBanners(ArrayList<ServiceRequest> bannerList) {}

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {}

    @Override
    public void onAttach(Activity activity) {}

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    private void startAutoScroll() {}

    private void stopAutoScroll() {}

    private void loadBannerImages() {}

    private void loadCityData() {}

    public void refreshContent() {}

    private void showBanner(ProfileInfo banner) {}
}
