/*
 * Keeps ActivityFreeMain's tab radio group in step with its pager: page 0 checks the cars tab and
 * any other page checks the follow tab. FreeMainRadioListener maps the checked tab back to a page.
 */
package com.ixratia.activity.freeride;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.R;

class FreeMainPageListener implements ViewPager.OnPageChangeListener {
    final ActivityFreeMain activity;
    final RadioGroup radioGroup;
    final ActivityFreeMain.SectionsPagerAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjE0Ng==");
    }

    FreeMainPageListener(ActivityFreeMain activity, RadioGroup radioGroup, ActivityFreeMain.SectionsPagerAdapter adapter) {
        this.activity = activity;
        this.radioGroup = radioGroup;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        radioGroup.check(position == 0 ? R.id.free_main_tab_cars : R.id.free_main_tab_follow);
        // Only page 1 refreshes the follow list, and only once the pager adapter has created that
        // fragment; a null fragment is skipped.
        if (position == 1 && adapter.getFollowFragment() != null) adapter.getFollowFragment().refresh();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
