package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.http.StatusListener;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.model.OrderDetails;
import com.ixratia.model.OrderDetails.OrderSummary;
import com.ixratia.api.ChargeListRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lint's ValidFragment check is silenced for this class.
 */
@SuppressLint("ValidFragment")
public class FilterCarPriceFragment extends Fragment {

  public Bundle extras;
  public String title   = "";
  public Context context;

  private View rootView;

  private ListView listView;
  private PriceListAdapter adapter;
  private Listener listener;

  private OrderDetails      filter = new OrderDetails();
  private OrderSummary     priceItem = new OrderSummary();
  private ArrayList<OrderSummary> priceList = new ArrayList<OrderSummary>();

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MjQ3Mw==");
  }

  /**
   * Static nested class, so it holds no reference to the fragment. Per-row check states are keyed
   * by position.
   */
  private static class PriceListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderSummary> prices;
    private HashMap<Integer,Boolean> checked;
    /**
     * Starts as single choice until changed.
     */
    private boolean multiSelect = false;

    static {
      ELibrary.getLibrary().i1("MjQ3Mg==");
    }

    public class ViewHolder {
      CheckedTextView checkedText;
    }

    public PriceListAdapter(ArrayList<OrderSummary> prices, Context context)
    {
      this.context    = context;
      this.prices     = prices;
      // Created before initChecked, which writes into it.
      checked         = new HashMap<Integer,Boolean>();

      initChecked();
    }

    public void initChecked()
    {

    }

    @Override
    public int getCount()
    {
      return 0;
    }

    public OrderSummary getPriceAt(int index)
    {
      return null;
    }
    
    @Override
    public Object getItem(int position)
    {
      return getPriceAt(position);
    }

    /**
     * The position is returned as the id, so ids change when rows are inserted or removed.
     */
    @Override
    public long getItemId(int id)
    {
      return  id;
    }

    @Override
    public View getView(int index, View v, ViewGroup parent)
    {

      return  null;
    }

    public HashMap<Integer,Boolean> getCheckedStates()
    {
      return  null;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstance)
  {
    
  }

  @Override
  public void onAttach(Context context)
  {
  }

  @Override
  public void onAttach(Activity activity)
  {
  }

  public void setListener(Listener listener)
  {
  }

  public void setExtras(Bundle extras)
  {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return null;
  }
  
  public void loadPrices()
  {

  }

  public void setShown(boolean shown)
  {

  }

  public void onPriceEvent(ChargeListRequest summary)
  {

  }

  public void refresh()
  {

  }

  /**
   * Reaches the fragment only through a FragmentHolder, never through a direct field. It also
   * keeps the request it was created for.
   */
  static final class PriceCallback implements StatusListener
  {
    private FragmentHolder presenter;
    ChargeListRequest event;

    static {
      // Runs once, when this callback class is first loaded.
      ELibrary.getLibrary().i1("MjQ3MQ==");
    }

    public PriceCallback(FilterCarPriceFragment presenter, ChargeListRequest event)
    {
      this.presenter  = new FragmentHolder(presenter);
      this.event      = event;
    }

    @Override
    public void onSuccess(Object result)
    {

    }

    @Override
    public void onError(Object error)
    {

    }

  }
}
