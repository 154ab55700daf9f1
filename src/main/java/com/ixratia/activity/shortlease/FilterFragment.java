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
import com.ixratia.base.Listener;

/**
 * Lint's ValidFragment check is silenced because of the three-argument constructor. When the
 * system re-creates this fragment it uses the no-argument one, so context, title and extras are
 * not restored that way.
 */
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
   * FragmentStatePagerAdapter may destroy pages that are off screen and keep only their saved
   * state.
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
      return  null;
    }

    @Override
    public void destroyItem(ViewGroup container,int position,Object object)
    {

    }

    @Override
    public Fragment getItem(int i)
    {

      return  null;
    }

    @Override
    public int getCount()
    {
      // Always three pages.
      return 3;
    }
  }

  /**
   * Needed so the system can re-create the fragment after a configuration change or process
   * restart.
   */
  public FilterFragment()
  {

  }

  public FilterFragment(Context context, String title, Bundle extras)
  {
    this.context  = context;
    this.title    = title;
    this.extras   = extras;
  }

  public void setListener(Listener listener)
  {

  }

  @Override
  public void onCreate(Bundle savedInstance)
  {


  }

  @Override
  public void onDestroy()
  {

  }

  @Override
  public void onPause()
  {

  }

  @Override
  public void onResume()
  {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return null;
  }

  public void initPages()
  {

  }
}
