package com.ixratia.activity.index;

import android.graphics.PointF;

import com.edog.ELibrary;
import com.ixratia.fragment.ZCChildViewPager;

import java.util.ArrayList;

/**
 * Touch listener for ZCChildViewPager that reports a position and the point of the touch.
 */
class FragmentMainPageListener implements ZCChildViewPager.PointTouchListener
{
    final FragmentMain fragmentMain;
    final ArrayList items;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE4Mg==");
    }
    
    FragmentMainPageListener(final FragmentMain fragmentMain, final ArrayList items) {
        this.fragmentMain = fragmentMain;
        this.items = items;
    }
    
    @Override
    public void onTouchPoint(final int n, final PointF pointF) {
    }
}
