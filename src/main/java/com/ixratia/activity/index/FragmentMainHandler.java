/*
 * Handler on the creating thread's looper that drives the home banner's auto scroll: each SCROLL
 * message moves mainPager one page on and queues the next SCROLL after DELAY.
 */
package com.ixratia.activity.index;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;

import com.edog.ELibrary;

class FragmentMainHandler extends Handler
{
    static final int SCROLL = 1;
    /**
     * Milliseconds between two pages, that is four seconds.
     */
    static final long DELAY = 4000L;
    final FragmentMain main;
    
    static {
        ELibrary.getLibrary().i1("MjIwNg==");
    }
    
    FragmentMainHandler(final FragmentMain main) {
        super();
        this.main = main;
    }
    
    @Override
    public void handleMessage(final Message obj) {
        // auto scroll: the next banner (after the last, the first), then again after the delay
        final PagerAdapter adapter = main.mainPager == null ? null : main.mainPager.getAdapter();
        // With no pager, fewer than two pages or another message code, nothing moves and no new
        // message is queued, so the loop stops until something sends SCROLL again.
        if (obj.what != SCROLL || adapter == null || adapter.getCount() < 2) return;
        // Example with 3 pages: from page 2, (2 + 1) % 3 = 0 wraps to the first.
        main.mainPager.setCurrentItem((main.mainPager.getCurrentItem() + 1) % adapter.getCount());
        sendEmptyMessageDelayed(SCROLL, DELAY);
    }
}
