/*
 * Sets the home pager's background to home_swift; the swift callback posts it on the UI thread
 * only after checking that mainPager exists.
 */
package com.ixratia.activity.index;

import com.ixratia.R;

class SwiftBackgroundRunnable implements Runnable
{
    final FragmentMainSwiftCallback callback;
    
    SwiftBackgroundRunnable(final FragmentMainSwiftCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        this.callback.fragmentMain.mainPager.setBackgroundResource(R.drawable.home_swift);
    }
}
