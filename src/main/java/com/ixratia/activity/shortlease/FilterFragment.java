/*
 * Hosts three filter pages in a ViewPager under three tabs: car conditions, day price and brand.
 * The parent passes extras and listener, through the three-argument constructor and setListener,
 * before the pages are attached; onAttachFragment then copies them into each page as the child
 * fragment manager attaches it. Tapping a tab moves the pager to its page, and with an offscreen
 * limit of two all three pages stay alive.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.Listener;

@SuppressLint("ValidFragment")
public class FilterFragment extends Fragment {

  public String title   = "";
  public Context context;
  public Bundle extras;

  private View rootView;
  private ViewPager viewPager;
  public Listener listener;

  static {
    ELibrary.getLibrary().i1("MjQ3NQ==");
  }

  /**
   * A state pager adapter builds each page through getItem; instantiateItem and destroyItem only
   * pass on to the base class.
   */
  public static class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    static {
      ELibrary.getLibrary().i1("MjQ3NA==");
    }

    public SectionsPagerAdapter(FragmentManager manager)
    {
      super(manager);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container,int position,Object object)
    {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int i)
    {
        // gearbox and seats, day price, brand
        if (i == 0) return new FilterCarFragment();
        if (i == 1) return new FilterCarPriceFragment();
        // Any position other than 0 or 1 gives the brand page; getCount keeps positions to 0..2,
        // so only 2 gets here.
        return new FilterCarBrandsFragment();
    }

    @Override
    public int getCount()
    {
      // Must match the three tabs and the branches of getItem.
      return 3;
    }
  }

  public FilterFragment()
  {

  }

  /**
   * Stores the booking and context that onAttachFragment later hands to the pages.
   */
  public FilterFragment(Context context, String title, Bundle extras)
  {
    this.context  = context;
    this.title    = title;
    this.extras   = extras;
  }

  public void setListener(Listener listener)
  {
      this.listener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstance)
  {
      super.onCreate(savedInstance);
  }

  @Override
  public void onDestroy()
  {
      super.onDestroy();
  }

  @Override
  public void onPause()
  {
      super.onPause();
  }

  @Override
  public void onResume()
  {
      super.onResume();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.filter_fragment, container, false);
      viewPager = (ViewPager) rootView.findViewById(R.id.filter_pager);
      int[] tabs = {R.id.filter_tab_car, R.id.filter_tab_price, R.id.filter_tab_brand};
      for (int i = 0; i < tabs.length; i++) {
        // A final copy of i for the click listener, so each tab keeps its own page number.
        final int page = i;
        rootView.findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            viewPager.setCurrentItem(page);
          }
        });
      }
      initPages();
      return rootView;
  }

  /** Each page gets the booking and hands its condition to this filter's listener. */
  @Override
  public void onAttachFragment(Fragment page)
  {
    super.onAttachFragment(page);
    // A page attached again after recreation gets whatever extras and listener this fragment holds
    // at that time.
    if (page instanceof FilterCarFragment) {
      ((FilterCarFragment) page).setExtras(extras);
      ((FilterCarFragment) page).setListener(listener);
    } else if (page instanceof FilterCarPriceFragment) {
      ((FilterCarPriceFragment) page).setExtras(extras);
      ((FilterCarPriceFragment) page).setListener(listener);
    } else if (page instanceof FilterCarBrandsFragment) {
      ((FilterCarBrandsFragment) page).parseArguments(extras);
      ((FilterCarBrandsFragment) page).setProvider(listener);
    }
  }

  public void initPages()
  {
      // With three pages, a limit of two keeps all of them around the current page, so switching
      // tabs does not recreate a page or fetch its list again.
      viewPager.setOffscreenPageLimit(2);
      // The child fragment manager makes this fragment's onAttachFragment see each page as it is
      // attached.
      viewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
  }
}
