/*
 * Runs the launch screen. Below API 23 onCreate calls startSplash directly; from API 23 on,
 * onResume runs the permission helper first. startSplash starts a countdown thread and a 4.5 s
 * timer; CountdownTask sends messages 100 and 200, which handleUiMessage turns into the skip count
 * and the choice between a cached ad picture and the default one. showDefaultSplash asks the
 * server for ad data: PermissionCallback stores it, and AdCacheTask downloads the picture into the
 * pictures folder and saves its dates in preferences for the next launch. startMainActivity opens
 * home and passes on any cms_url extra.
 */
package com.ixratia.activity.index;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Navigation;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.fragment.WidgetPilotLamp;
import com.ixratia.http.StatusListener;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.EmptyResult;
import com.ixratia.model.ShareInfo;
import com.ixratia.utils.FileUtils;
import com.ixratia.utils.Md5Util;
import com.ixratia.utils.PreferenceUtils;
import com.calnenix.mobile.analytics.bl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 欢迎页面
 */
public class ActivitySplash extends BaseFragmentActivity implements ViewPager.OnPageChangeListener{
    /**
     * Requested together on API 23 and later: phone state, storage read and write, and coarse and
     * fine location.
     */
    static final String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The pictures directory where ad images are cached under their hashed names; it is set in
     * onCreate.
     */
    private File imageDir;
    /**
     * Filled by PermissionCallback from the server answer and read by AdCacheTask on its own
     * thread.
     */
    public ShareInfo adData ;
    public String adUrl;
    private String imageName;
    ImageView logoView;
    TextView skipButton;
    View viewPagerLayout;
    private ViewPager viewPager;
    private me.nereo.multi_image_selector.c.f permissionHelper;
    private WidgetPilotLamp pilotLamp;

    private ImageView adImageView;

    private TimerTask splashTask;

    private EmptyResult userInfo=null;
    private String versionName="";
    /**
     * Stays -1 until startSplash runs. On the normal path startSplash sets it to 0, and a value of
     * 1 sends it straight to home.
     */
    int splashState = -1;
    int countdown = 0;

    /**
     * Guide pages in display order; the last one leads on to home through SplashPagerAdapter.
     */
    private int[] splashImages = new int[] {R.drawable.splash_one, R.drawable.splash_two, R.drawable.splash_three};
    public String adStart = "";
    public String adEnd = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        // Message 100 arrives once, 1.5 s after CountdownTask starts. It shows the skip label,
        // fades the logo out and decides between the cached ad and the default picture.
        if (msg.what == 100) {
            skipButton.setVisibility(View.VISIBLE);
            // The first message has arg1 0, so the count reads 3; messages 200 with arg1 1 and 2
            // lower it to 2 and then 1.
            skipButton.setText("\u8df3\u8fc7 (3)");
            String startText = PreferenceUtils.getString("SplashAdStart", "00");
            String endText = PreferenceUtils.getString("SplashAdEnd", "00");
            Date date = new Date(System.currentTimeMillis());
            // Today and the stored ad dates become comparable yyyyMMdd integers. Dashes and spaces
            // are stripped from the stored text so it parses the same way, and the default "00"
            // parses to 0.
            int today = Integer.valueOf(new SimpleDateFormat("yyyyMMdd").format(date));
            int startDay = Integer.valueOf(startText.replace("-", "").replace(" ", ""));
            int endDay = Integer.valueOf(endText.replace("-", "").replace(" ", ""));
            Animation animation = AnimationUtils.loadAnimation(getApplication(), R.anim.alpha_out);
            animation.setAnimationListener(new LogoFadeOutListener(this));
            logoView.startAnimation(animation);
            // The ad shows only while today lies between the stored start and end days, both days
            // included.
            if (startText != "00" && today >= startDay && today <= endDay) {
                try {
                    String adImage = PreferenceUtils.getString("SplashAdImage", "");
                    if (adImage.length() > 0) {
                        if (imageName == null) {
                            // The cache name is Md5Util.md5 of the ad URL plus the URL's
                            // extension. AdCacheTask and deleteOldImage use the same rule, so all
                            // three point at one file.
                            imageName = Md5Util.md5(adImage) + adImage.substring(adImage.lastIndexOf("."));
                        }
                        String imagePath = imageDir + "/" + imageName;
                        // Only a file downloaded on an earlier launch is shown. A missing file
                        // falls back to the default background, because this launch's download may
                        // still be running.
                        if (new File(imageDir, imageName).exists()) {
                            Log.d("tracers", "005");
                            GlobalImageLoader.getInstance().displayImage(this, imagePath, 0, 0, adImageView);
                        } else {
                            adImageView.setBackgroundResource(R.drawable.splash_image_default);
                            skipButton.setText("\u8df3\u8fc7 (" + (3 - msg.arg1) + ")");
                            Log.d("tracers", "006");
                        }
                        Log.d("tracers", "001");
                    } else {
                        adImageView.setBackgroundResource(R.drawable.splash_image_default);
                        skipButton.setText("\u8df3\u8fc7 (" + (3 - msg.arg1) + ")");
                        Log.d("tracers", "002");
                        // With no ad image recorded, the default splash also runs, and it requests
                        // fresh ad data.
                        showDefaultSplash();
                    }
                } catch (Exception e) {
                    // Any failure while building the path or showing the file falls back to the
                    // default background.
                    Log.d("tracer", e.toString());
                    adImageView.setBackgroundResource(R.drawable.splash_image_default);
                    skipButton.setText("\u8df3\u8fc7 (" + (3 - msg.arg1) + ")");
                    Log.d("tracers", "003");
                }
            } else {
                // Outside the ad window the default picture shows and fresh ad data is requested.
                adImageView.setBackgroundResource(R.drawable.splash_image_default);
                skipButton.setText("\u8df3\u8fc7 (" + (3 - msg.arg1) + ")");
                showDefaultSplash();
                Log.d("tracers", "007");
            }
        } else if (msg.what == 200) {
            skipButton.setText("\u8df3\u8fc7 (" + (3 - msg.arg1) + ")");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bl.a(this);
        // Ad images are cached here; the directory is created if missing, so later writes have a
        // place to go.
        imageDir = FileUtils.getStorageDir(getApplication(), Environment.DIRECTORY_PICTURES);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        setContentView(R.layout.activity_splash_layout);
        initViews();
        // Below API 23 there is no runtime permission prompt, so the splash starts at once.
        if (Build.VERSION.SDK_INT < 23) {
            startSplash();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so it also runs again when the system permission dialog
        // closes.
        checkPermissions();
    }

    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissionHelper == null) {
                // Created once and kept, so the results forwarded in onRequestPermissionsResult
                // reach the same instance.
                permissionHelper = new me.nereo.multi_image_selector.c.f(this, new ActivitySplashCallback(this));
            }
            permissionHelper.b(permissions);
        } else {
            // On older systems the app object is initialised here instead of after a permission
            // check.
            ZuCheApp.getInstance().init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        permissionHelper.a(requestCode, grantResults);
    }

    private void initViews() {
        logoView = (ImageView) findViewById(R.id.index_about_web);
        adImageView = (ImageView) findViewById(R.id.index_about_web_ad);
        viewPagerLayout = findViewById(R.id.layout_view_pager);
        skipButton = (TextView) findViewById(R.id.splash_click_to_main);
        skipButton.setOnClickListener(new ActivitySplashClickListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void clearState() {
        // hide the system bars, immersive mode from API 19
        int flags = Build.VERSION.SDK_INT >= 19 ? 5894 : 1799;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    void startSplash() {
        // A version newer than the stored one takes the guide path; otherwise the normal path
        // runs.
        if (checkVersionUpdate()) {
            // These values start the rating timer that ActivityIndex.onResume checks: with
            // is_show_evaluate false and first_checktime set to now, the prompt can appear
            // 604800000 ms (seven days) later.
            PreferenceUtils.putLong("one_week_time", 604800000L);
            PreferenceUtils.putLong("first_checktime", System.currentTimeMillis());
            PreferenceUtils.putBoolean("is_show_evaluate", false);
            countdown = 1;
            // The countdown thread drives the skip label while SplashTimerTask waits 4.5 s on a
            // separate timer.
            new Thread(new CountdownTask()).start();
            SplashTimerTask guideTask = new SplashTimerTask(this);
            new Timer().schedule(guideTask, 4500L);
            // The current version is stored after the timers start, so the next launch with the
            // same version takes the normal path.
            PreferenceUtils.putString("version_name", versionName);
        } else {
            showDefaultSplash();
            // A splashState of 1 goes straight to home; any other value is recorded as 0.
            if (splashState == 1) {
                skipToMain();
            } else {
                splashState = 0;
            }
            // The normal path switches to the main screen after 4.5 s.
            splashTask = new SplashCountdownTask(this);
            new Timer().schedule(splashTask, 4500L);
            new Thread(new CountdownTask()).start();
        }
    }

    private boolean checkVersionUpdate() {
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String savedVersion = PreferenceUtils.getString("version_name", "");
            // Dots are removed from both version names and the digits are compared as integers. An
            // empty saved value counts as 0. Any failure, parsing included, is caught and treated
            // as no update.
            if (Integer.parseInt(versionName.replace(".", "")) > (savedVersion != "" ? Integer.parseInt(savedVersion.replace(".", "")) : 0)) {
                PreferenceUtils.putBoolean("MYHOME_NEED_GUIDE", true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void showDefaultSplash() {
        PreferenceUtils.getString("key_uuid", "");
        logoView.setVisibility(View.VISIBLE);
        viewPagerLayout.setVisibility(View.GONE);
        // The Navigation request carries the user id and token. PermissionCallback receives its
        // answer and may start the ad download.
        Navigation request = new Navigation(context);
        request.setUid(getUid());
        request.setToken(getToken());
        request.send(new PermissionCallback(this, request));
    }

    final void skipToMain() {
        handler.post(new SplashFinishRunnable(this));
    }

    /**
     * Back is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {}

    final void startMainActivity() {
        // The 4.5 s timer of the normal path must not open home a second time after a skip.
        if (splashTask != null) splashTask.cancel();
        Intent intent = new Intent(context, ActivityIndex.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A cms_url the splash received is passed on, so ActivityIndex.handleIntent can open it.
        String cmsUrl = getIntent().getStringExtra("cms_url");
        if (!TextUtils.isEmpty(cmsUrl)) {
            intent.putExtra("cms_url", cmsUrl);
        }
        startActivity(intent);
        // Finishing removes the splash, so back from home does not return to it.
        finish();
    }

    final void initViewPager() {
        // One pager page per entry in splashImages, with an indicator of 10 by 10 points that
        // starts on the first page.
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        SplashPagerAdapter adapter = new SplashPagerAdapter(this, splashImages);
        viewPager.setAdapter(adapter);
        pilotLamp = (WidgetPilotLamp) findViewById(R.id.pager_pilot);
        pilotLamp.initPoints(splashImages.length, 10, 10);
        pilotLamp.setPointImages(R.drawable.index_pilot_lamp_point_white, R.drawable.index_pilot_lamp_point_gray);
        pilotLamp.selectPoint(0);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        pilotLamp.selectPoint(position);
        // The indicator hides on the last page, index 2 of the three images, where the page itself
        // leads on.
        if (position == splashImages.length - 1) {
            pilotLamp.setVisibility(View.GONE);
        } else {
            pilotLamp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns a file URI for the cached image. An existing file is reused without a request; a 200
     * response is copied to the file in 1024-byte chunks; any other status returns null without
     * writing.
     */
    public Uri downloadImage(String imagePath, File imageDir, String imageName) throws Exception {
        Uri imageUrl = null;
        File file = new File(imageDir, imageName);
        if (file.exists()) {  //如果目标文件已经存在
            imageUrl = Uri.fromFile(file);
        } else {
            //下载图片
            URL url= null;
            url = new URL(imagePath);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connecting and each read are limited to 5 s.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");
            if(conn.getResponseCode()==200){
                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    inputStream = conn.getInputStream();
                    fos = new FileOutputStream(file); // 指定存储图片的位置

                    byte[] buffer = new byte[1024];
                    int len = 0;

                    while((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    inputStream.close();
                    fos.close();
                } catch (Exception e) {
                    if (fos != null) {
                        try { fos.close(); } catch (Exception ignored) {}
                    }
                    // A failed copy deletes the partial file, so a later exists() check does not
                    // find a truncated image, and the error is rethrown to the caller.
                    file.delete();
                    throw e;
                } finally {
                    if (inputStream != null) {
                        try { inputStream.close(); } catch (Exception ignored) {}
                    }
                    // The connection is closed whether or not the copy succeeded.
                    conn.disconnect();
                }

                imageUrl = Uri.fromFile(file);
            }
        }
        return imageUrl;
    }

    public void deleteOldImage( String oldPath, File imageDir) {
        // Rebuilds the cache name with the same rule used when downloading; a path with no dot
        // makes substring throw.
        String imageName = Md5Util.md5(oldPath) + oldPath.substring(oldPath.lastIndexOf("."));
        File file = new File(imageDir, imageName);
        if (file.exists()) {  //如果目标文件已经存在
            file.delete();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        super.onKeyUp(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Releasing a volume key applies the hidden-bars flags again. Returning false leaves
            // the key event unconsumed.
            clearState();
        }
        return false;
    }

    /**
     * Runs on its own thread and does nothing once the activity is finishing or destroyed
     * (isDestroyed exists from API 17). It downloads the ad image, and the adUrl image if there is
     * one, then deletes the previously cached ad and records the new dates and URL. Preferences
     * are written only after the downloads succeed, so a failure leaves the old ad settings in
     * place.
     */
    final class AdCacheTask implements Runnable{
        @Override
        public void run() {
            if ((Build.VERSION.SDK_INT < 17 || !isDestroyed()) && !isFinishing()) {
                try {
                    String imageName = Md5Util.md5(adData.imageUrl)
                            + adData.imageUrl.substring(adData.imageUrl.lastIndexOf("."));
                    downloadImage(adData.imageUrl, imageDir, imageName);
                    if (adUrl.length() > 0) {
                        String adImageName = Md5Util.md5(adUrl)
                                + adUrl.substring(adUrl.lastIndexOf("."));
                        downloadImage(adUrl, imageDir, adImageName);
                    }
                    String oldImage = PreferenceUtils.getString("SplashAdImage", "");
                    // The old file is kept when the URL is unchanged, since it is the file just
                    // downloaded.
                    if (oldImage.length() > 0 && !oldImage.equals(adData.imageUrl)) {
                        deleteOldImage(oldImage, imageDir);
                    }
                    PreferenceUtils.putString("SplashAdStart", adData.startDate);
                    PreferenceUtils.putString("SplashAdEnd", adData.endDate);
                    PreferenceUtils.putString("SplashAdImage", adData.imageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends three ticks: message 100 after 1.5 s with arg1 0, then message 200 after 1 s each with
     * arg1 1 and 2, about 3.5 s in all. The loop stops early once the activity finishes or is
     * destroyed.
     */
    final class CountdownTask implements Runnable {

        @Override
        public void run() {
            if ((Build.VERSION.SDK_INT < 17 || !isDestroyed()) && !isFinishing()) {
                for (int i = 0; i < 3 && (Build.VERSION.SDK_INT < 17 || !isDestroyed())
                        && !isFinishing(); i++) {
                    if (i == 0) {
                        try {
                            Thread.sleep(1500L);
                            Message message = new Message();
                            message.what = 100;
                            message.arg1 = i;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("thread error...");
                        }
                    } else {
                        try {
                            Thread.sleep(1000L);
                            Message message = new Message();
                            message.what = 200;
                            message.arg1 = i;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("thread error...");
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the Navigation answer. It reaches the activity through ContextHolder on each
     * callback and returns early when getContext gives null.
     */
    private static final class PermissionCallback implements StatusListener {
        private ContextHolder listener;
        private Navigation permissionRequest;

        static {
            ELibrary.getLibrary().i1("MjE3MA==");
        }

        @Override
        public void onSuccess(Object result) {
            ActivitySplash activity = (ActivitySplash) listener.getContext();
            // A null result means nothing was sent (no network).
            if (activity == null || result == null) return;
            activity.adData = permissionRequest.getAdData();
            activity.adUrl = permissionRequest.getAdUrl();
            // Only a non-empty image URL starts the download thread; otherwise the stored ad stays
            // as it was.
            if (!TextUtils.isEmpty(activity.adData.imageUrl)) {
                new Thread(activity.new AdCacheTask()).start();
            }
        }

        @Override
        public void onError(Object error) {

        }

        public PermissionCallback(ActivitySplash activity, Navigation request)
 {
            this.listener = new ContextHolder(activity);
            this.permissionRequest = request;
        }
    }

}
