/*
 * Pager adapter over ready-made views: pages holds one View per position, added to the pager when
 * that page is created and removed when it is destroyed.
 */
package com.ixratia.activity.index;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.ArrayList;

class FragmentMainPagerAdapter extends PagerAdapter
{
    final FragmentMain fragmentMain;
    final ArrayList pages;
    /**
     * count must not exceed pages.size(), because instantiateItem reads pages at every position
     * below count.
     */
    final int count;
    
    static {
        ELibrary.getLibrary().i1("MjE4MA==");
    }
    
    FragmentMainPagerAdapter(final FragmentMain fragmentMain, final ArrayList pages, final int count) {
        super();
        this.fragmentMain = fragmentMain;
        this.pages = pages;
        this.count = count;
    }
    
    @Override
    public void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        viewGroup.removeView((View) o);
    }
    
    @Override
    public int getCount() {
        return count;
    }
    
    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int n) {
        final View page = (View) pages.get(n);
        viewGroup.addView(page);
        return page;
    }
    
    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        // Each page object is its own View, so reference identity is the match.
        return view == o;
    }
}
