/*
 * Builds the home screen: a set of feature buttons and a banner pager. Once the activity exists, a
 * Branch request fetches banners; updateSwift turns them into image views, loads their pictures,
 * builds the pager and indicator, and starts auto-scroll through uiHandler. Auto-scroll stops on
 * pause, hide and destroy and restarts on resume or show. Buttons for my pages and orders first
 * send a signed-out user to login and finish the jump in onActivityResult. refreshContent asks for
 * an order to rate or in use, and showBanner shows at most one dialog at a time, guarded by
 * isShowing.
 */
package com.ixratia.activity.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.drive.ActivityDrivingDai;
import com.ixratia.activity.freeride.ActivityFreeMain;
import com.ixratia.activity.longlease.ActivityLongLeaseMain;
import com.ixratia.activity.myself.ActivityMySelfHome;
import com.ixratia.activity.myself.ActivityShortLeaseOrderList;
import com.ixratia.activity.myself.ActivityZiDrivingOrderDetail;
import com.ixratia.activity.navi.ActivityNaviMainNewAmap;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.activity.shortlease.SpecialPriceSetMainActivity;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.activity.store.ActivityStoreMapGaoDe;
import com.ixratia.api.Branch;
import com.ixratia.api.OrderStatusRequest2;
import com.ixratia.application.ZuCheApp;
import com.ixratia.fragment.WidgetPilotLamp;
import com.ixratia.fragment.ZCChildViewPager;
import com.ixratia.image.GlobalImageLoader;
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
     * The page shown now; reset to 0 with each new banner list and updated on every page change.
     */
    private int currentIndex = 0;
    private boolean isLoading = false;
    /**
     * True while an order dialog is open; it stops refreshContent and showBanner from opening
     * another.
     */
    boolean isShowing = false;
    private String cityName = "";

    // Data
    private HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
    private BottomOptionDialog bannerTask;
    private boolean autoScroll = true;
    // UI Components
    private String titleText = "";
    private View mainView;

    /**
     * The order behind the open dialog, read by openOrder.
     */
    private ProfileInfo currentBanner = null;

    private ImageView currentImage;

    /**
     * Banner image views in the order of bannerList; loadBannerImages pairs the two by index.
     */
    LinkedList<ImageView> imageViews = new LinkedList<ImageView>();

    /**
     * Holds the auto-scroll messages; startAutoScroll and stopAutoScroll add and remove its SCROLL
     * message.
     */
    private Handler uiHandler = new FragmentMainHandler(this);

    static {
        ELibrary.getLibrary().i1("MjE3Mg==");
    }

    /** The feature buttons; my pages and orders (the last two) need a signed-in user. */
    private static final int[] ENTRIES = {R.id.main_short_lease, R.id.main_short_package, R.id.main_long_lease,
            R.id.main_free_ride, R.id.main_chauffeur, R.id.main_navi, R.id.main_store_list, R.id.main_store_nearby,
            R.id.main_myself, R.id.main_orders};

    private void initData() {
        // Branch fetches the banner list, and its callback is handed this fragment.
        Branch branch = new Branch(context);
        branch.request(new FragmentMainSwiftCallback(this, branch));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment does not scroll; showing it again restarts the timer.
        if (hidden) stopAutoScroll();
        else startAutoScroll();
    }

    /** Back from the login a gated button opened (request code 1: my pages, 2: orders): its page follows. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login continues to the page: code 1 opens my pages and code 2 the
        // order list.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            startActivity(entryIntent(requestCode == 1 ? R.id.main_myself : R.id.main_orders));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending scroll message, so uiHandler does not act on a destroyed fragment.
        stopAutoScroll();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // My pages and orders need a signed-in user; the request code records which one to open
        // after login.
        if ((id == R.id.main_myself || id == R.id.main_orders) && !app.isLoggedIn()) {
            startActivityForResult(new Intent(context, ActivityLogin.class), id == R.id.main_myself ? 1 : 2);
            return;
        }
        startActivity(entryIntent(id));
    }

    /**
     * Maps a button id to its page. Any id not listed, main_orders included, gets the short-lease
     * order list.
     */
    private Intent entryIntent(int id) {
        if (id == R.id.main_short_lease) return new Intent(context, ShortleaseMainActivity.class);
        if (id == R.id.main_short_package) return new Intent(context, SpecialPriceSetMainActivity.class).putExtra("rentType", 1);
        if (id == R.id.main_long_lease) return new Intent(context, ActivityLongLeaseMain.class);
        if (id == R.id.main_free_ride) return new Intent(context, ActivityFreeMain.class);
        if (id == R.id.main_chauffeur) return new Intent(context, ActivityDrivingDai.class);
        if (id == R.id.main_navi) return new Intent(context, ActivityNaviMainNewAmap.class);
        if (id == R.id.main_store_list) return new Intent(context, ActivityStoreList.class);
        if (id == R.id.main_store_nearby) return new Intent(context, ActivityStoreMapGaoDe.class).putExtra("nearly", true);
        if (id == R.id.main_myself) return new Intent(context, ActivityMySelfHome.class);
        return new Intent(context, ActivityShortLeaseOrderList.class).putExtra("orderType", "shortLease");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_main_layout, container, false);
        mainPager = (ZCChildViewPager) mainView.findViewById(R.id.main_pager);
        pilotLamp = (WidgetPilotLamp) mainView.findViewById(R.id.main_pilot_lamp);
        // Every id in ENTRIES must exist in fragment_main_layout, or findViewById returns null
        // here.
        for (int id : ENTRIES) {
            mainView.findViewById(id).setOnClickListener(this);
        }
        return mainView;
    }

    private void initViewPager() {
        // The adapter gets a copy of the view list, so clearing imageViews for a later banner list
        // leaves the pages it holds unchanged.
        pagerAdapter = new FragmentMainPagerAdapter(this, new ArrayList<ImageView>(imageViews), imageViews.size());
        mainPager.setAdapter(pagerAdapter);
        // The touch listener is handed the current bannerList.
        mainPager.setTouchListener(new FragmentMainPageListener(this, bannerList));
        mainPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex and the indicator in step with the page on screen.
                currentIndex = position;
                pilotLamp.selectPoint(position);
            }
        });
    }

    private void initPilotLamp() {
        pilotLamp.setPointImages(R.drawable.index_pilot_lamp_point_white, R.drawable.index_pilot_lamp_point_gray);
        pilotLamp.initPoints(imageViews.size(), 6, 6);
        pilotLamp.selectPoint(currentIndex);
        // A single banner shows no indicator; with one banner or none, startAutoScroll also does
        // nothing.
        pilotLamp.setVisibility(imageViews.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry point for the banner list; the list replaces any earlier one.
     */
    void updateSwift(ArrayList<ServiceRequest> bannerList) {
        showBanners(bannerList);
    }

    private void showBanners(ArrayList<ServiceRequest> bannerList) {
        this.bannerList = bannerList;
        currentIndex = 0;
        // Views are built first, then pictures, pager, indicator and scrolling, because each later
        // step reads imageViews. An empty list gives an empty pager with no indicator and no
        // scrolling.
        imageViews.clear();
        for (ServiceRequest banner : bannerList) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The banner title becomes the image's content description.
            image.setContentDescription(banner.title);
            imageViews.add(image);
        }
        loadBannerImages();
        initViewPager();
        initPilotLamp();
        startAutoScroll();
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        app = ZuCheApp.getInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoScroll();
    }

    private void startAutoScroll() {
        // Clearing first keeps at most one SCROLL message queued when start runs twice, for
        // example on resume just after a new banner list.
        stopAutoScroll();
        // On resume before any banners arrive the list is empty, so nothing is queued.
        if (autoScroll && imageViews.size() > 1) {
            uiHandler.sendEmptyMessageDelayed(FragmentMainHandler.SCROLL, FragmentMainHandler.DELAY);
        }
    }

    private void stopAutoScroll() {
        uiHandler.removeMessages(FragmentMainHandler.SCROLL);
    }

    private void loadBannerImages() {
        for (int i = 0; i < imageViews.size(); i++) {
            // home_swift shows while a picture loads and when it fails.
            GlobalImageLoader.getInstance().displayImage(context, bannerList.get(i).imageUrl, R.drawable.home_swift,
                    R.drawable.home_swift, imageViews.get(i));
        }
    }

    private void loadCityData() {}

    /** Asks the server whether the signed-in user has an order to look at (in use, or to rate). */
    public void refreshContent() {
        // Does nothing before onAttach, for a signed-out user, or while a dialog is already open.
        if (context == null || !app.isLoggedIn() || isShowing) return;
        OrderStatusRequest2 request = new OrderStatusRequest2(context);
        request.request(new FragmentMainResultCallback(this, request));
    }

    /** An order to rate gets the bottom dialog (its title and message from the server); one in use a notice. */
    void showBanner(ProfileInfo banner) {
        // An empty idNumber means there is no order to show, and a detached fragment cannot show a
        // dialog.
        if (TextUtils.isEmpty(banner.idNumber) || isShowing || getActivity() == null) return;
        currentBanner = banner;
        // Set before the dialog shows, so a second answer arriving meanwhile is turned away.
        isShowing = true;
        Dialog dialog;
        // A gender of "unrated" picks the rating dialog; any other value gets the notice with its
        // button.
        if ("unrated".equals(banner.gender)) {
            bannerTask = new BottomOptionDialog(context, R.style.home_dialog, banner);
            bannerTask.setListener(new FragmentMainDialogListener(this));
            dialog = bannerTask;
        } else {
            TitleButtonDialog notice = new TitleButtonDialog(context, R.style.home_dialog);
            notice.setClickListener(new FragmentMainDialogClickListener(this, notice));
            dialog = notice;
        }
        // Both kinds of dialog share the same dismiss listener.
        dialog.setOnDismissListener(new FragmentMainDismissListener(this));
        dialog.show();
    }

    /** Opens the order the prompt is about. */
    void openOrder() {
        Intent intent = new Intent(context, ActivityZiDrivingOrderDetail.class);
        // The order's id travels in idNumber and its type in mobile.
        intent.putExtra("id", currentBanner.idNumber);
        intent.putExtra("orderType", currentBanner.mobile);
        startActivity(intent);
    }
}
