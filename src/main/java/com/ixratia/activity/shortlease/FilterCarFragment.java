package com.ixratia.activity.shortlease;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.model.OrderDetails;
import com.ixratia.model.OrderDetails.OrderItem;
import com.ixratia.api.ExtraListRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment for one filter page of cars. It keeps its own filter and list, and the listener is a
 * public field that can be assigned directly.
 */
public class FilterCarFragment extends Fragment {

  public String   title   = "";
  public Context  context;
  public Bundle   extras;

  private View rootView;

  private ListView listView;
  private CarListAdapter adapter;
  public Listener listener;

  private OrderDetails filter = new OrderDetails();
  private ArrayList<OrderItem> carList = new ArrayList<OrderItem>();

  static {
    // Runs once, when the class is first loaded, before any instance exists.
    ELibrary.getLibrary().i1("MjQ3MA==");
  }

  /**
   * Static nested class, so it holds no reference to the fragment. Check states are kept in a map
   * keyed by row position.
   */
  private static class CarListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderItem> cars;
    private HashMap<Integer,Boolean> checked;

    static {
      ELibrary.getLibrary().i1("MjQ2OQ==");
    }

    /**
     * Inner (non-static) class, so every holder refers back to its adapter instance.
     */
    public class ViewHolder {
      TextView nameView;
      CheckBox checkBox;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen by the adapter.
     */
    public CarListAdapter(ArrayList<OrderItem> cars, Context context)
    {
      this.context  = context;
      this.cars     = cars;
      // The map must exist before initChecked runs, because that method fills per-position states
      // into it.
      checked       = new HashMap<Integer,Boolean>();
      initChecked();
    }

    public void initChecked()
    {

    }

    @Override
    public int getCount()
    {
      return  0;
    }

    public OrderItem getCarAt(int index)
    {
      return  null;
    }
    
    @Override
    public Object getItem(int position)
    {
      return getCarAt(position);
    }

    /**
     * The row position doubles as the id, so ids are not stable when the list changes.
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

  public void setListener(Listener listener)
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

  public void setExtras(Bundle extras)
  {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return null;
  }

  public void loadCars()
  {

  }

  public void setShown(boolean shown)
  {

  }

  public void onCarEvent(ExtraListRequest summary)
  {

  }

  public void refresh()
  {

  }

  public void selectCar(OrderItem price)
  {


  }
}
