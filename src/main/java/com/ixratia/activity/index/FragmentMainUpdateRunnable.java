package com.ixratia.activity.index;

/**
 * Like SwiftBackgroundRunnable, this reaches FragmentMain through the callback and must run on the
 * main thread.
 */
class FragmentMainUpdateRunnable implements Runnable
{
    final FragmentMainSwiftCallback callback;
    
    FragmentMainUpdateRunnable(final FragmentMainSwiftCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        // getBanners is evaluated when this runs, not when it was posted, so a change to the
        // Branch in between is seen.
        this.callback.fragmentMain.updateSwift(this.callback.payload.getBanners());
    }
}
