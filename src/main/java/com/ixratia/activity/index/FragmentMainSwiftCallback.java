package com.ixratia.activity.index;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.api.Branch;
import com.ixratia.http.StatusListener;

/**
 * Status listener whose Branch is read again later by SwiftBackgroundRunnable and
 * FragmentMainUpdateRunnable through this object.
 */
class FragmentMainSwiftCallback implements StatusListener
{
    final FragmentMain fragmentMain;
    /**
     * Package-visible on purpose: the two runnables read it through their callback field.
     */
    final Branch payload;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE3OA==");
    }
    
    FragmentMainSwiftCallback(final FragmentMain fragmentMain, final Branch payload) {
        this.fragmentMain = fragmentMain;
        this.payload = payload;
    }
    
    @Override
    public void onError(final Object obj) {
        post(new SwiftBackgroundRunnable(this));
    }

    @Override
    public void onSuccess(final Object o) {
        // null: nothing was sent (no network); no banner: the pager keeps its default picture
        post(o == null || payload.getBanners().isEmpty() ? new SwiftBackgroundRunnable(this) : new FragmentMainUpdateRunnable(this));
    }

    /** Only while the fragment is still on its screen. */
    private void post(final Runnable runnable) {
        final Activity activity = fragmentMain.getActivity();
        if (activity != null && fragmentMain.mainPager != null) activity.runOnUiThread(runnable);
    }
}
