/*
 * Shows the car conditions fetched for one booking as a checkable list and reports each tap to a
 * listener. The host must call setExtras with a Bundle holding a serializable "order_info" booking
 * before the view is created, because onCreateView starts loadCars, which reads it; setListener
 * must be called before any row is tapped. carList is the same list object the adapter holds, so
 * onCarEvent refills it in place and resets the checks. Check state is kept per row index in the
 * adapter's map, and selectCar clears every row with the same note before setting the tapped one.
 */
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.R;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.OrderDetails;
import com.ixratia.model.OrderDetails.OrderItem;
import com.ixratia.api.ExtraListRequest;

import java.util.ArrayList;
import java.util.HashMap;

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
    ELibrary.getLibrary().i1("MjQ3MA==");
  }

  /**
   * Adapter over the fragment's own carList; checked maps a row index to its check state, and an
   * index with no entry reads as unchecked.
   */
  private static class CarListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderItem> cars;
    private HashMap<Integer,Boolean> checked;

    static {
      ELibrary.getLibrary().i1("MjQ2OQ==");
    }

    public class ViewHolder {
      TextView nameView;
      CheckBox checkBox;
    }

    /**
     * At construction the list is usually still empty, so initChecked adds nothing until
     * onCarEvent calls it again after the refill.
     */
    public CarListAdapter(ArrayList<OrderItem> cars, Context context)
    {
      this.context  = context;
      this.cars     = cars;
      checked       = new HashMap<Integer,Boolean>();
      initChecked();
    }

    /**
     * Puts false for every index from 0 to size-1 of the current list; keys past the current size
     * are left in the map, but getView and selectCar only use indexes inside the list.
     */
    public void initChecked()
    {
        for (int i = 0; i < cars.size(); i++) {
          checked.put(i, false);
        }
    }

    @Override
    public int getCount()
    {
        return cars.size();
    }

    public OrderItem getCarAt(int index)
    {
        return cars.get(index);
    }
    
    @Override
    public Object getItem(int position)
    {
      return getCarAt(position);
    }

    @Override
    public long getItemId(int id)
    {
      return  id;
    }

    /**
     * The ViewHolder tag spares the findViewById calls on a recycled row; text and check are bound
     * again on each call, so a reused row never keeps another row's state.
     */
    @Override
    public View getView(int index, View v, ViewGroup parent)
    {
        ViewHolder holder;
        if (v == null) {
          v = LayoutInflater.from(context).inflate(R.layout.filter_check_item, parent, false);
          holder = new ViewHolder();
          holder.nameView = (TextView) v.findViewById(R.id.filter_item_name);
          holder.checkBox = (CheckBox) v.findViewById(R.id.filter_item_check);
          v.setTag(holder);
        } else {
          holder = (ViewHolder) v.getTag();
        }
        OrderItem item = getCarAt(index);
        // A row whose note is "seats" gets 座 after its label, so label "5" with quantity 12 shows
        // "5座 (12)"; any other note shows "label (quantity)". note must not be null, or equals
        // throws.
        holder.nameView.setText((item.note.equals("seats") ? item.label + "座" : item.label) + " (" + item.quantity + ")");
        // Boolean.TRUE.equals reads a missing (null) entry as unchecked instead of failing on
        // unboxing.
        holder.checkBox.setChecked(Boolean.TRUE.equals(checked.get(index)));
        return v;
    }

    public HashMap<Integer,Boolean> getCheckedStates()
    {
        return checked;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstance)
  {
      super.onCreate(savedInstance);
      // Extras given through setExtras win; the saved copy is used only when the fragment was
      // recreated and nobody set them again.
      if (extras == null && savedInstance != null) {
        extras = savedInstance.getBundle("extras");
      }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
      super.onSaveInstanceState(outState);
      // Stored so that a recreated fragment can still build its request in loadCars.
      outState.putBundle("extras", extras);
  }

  public void setListener(Listener listener)
  {
      this.listener = listener;
  }


  @Override
  public void onAttach(Context context)
  {
      super.onAttach(context);
      // Kept for the adapter's inflater and for the request built in loadCars.
      this.context = context;
  }

  @Override
  public void onAttach(Activity activity)
  {
      super.onAttach(activity);
  }

  public void setExtras(Bundle extras)
  {
      this.extras = extras;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.filter_page, container, false);
      listView = (ListView) rootView.findViewById(R.id.filter_page_list);
      adapter = new CarListAdapter(carList, context);
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // No header is added to the list, so the click position is an index into carList as it
          // is.
          selectCar(adapter.getCarAt(position));
        }
      });
      // The fetch runs each time the view is created, and every reply replaces the list and clears
      // all checks.
      loadCars();
      return rootView;
  }

  public void loadCars()
  {
      // the gearboxes and seat counts of the city's cars
      final ExtraListRequest request = new ExtraListRequest(context);
      // extras must be non-null here, either from setExtras or restored in onCreate, or this line
      // throws.
      request.setContract((BookingDetail) extras.getSerializable("order_info"));
      request.request(new StatusListener() {
        @Override
        public void onSuccess(Object data) {
          // A reply that arrives after the fragment is detached is dropped, and so is a null
          // reply.
          if (data != null && isAdded()) onCarEvent(request);
        }

        // Errors are ignored, so the list keeps whatever it showed before.
        @Override
        public void onError(Object data) {
        }
      });
  }

  public void setShown(boolean shown)
  {
      // Needs onCreateView to have run, since rootView is only set there.
      rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
  }

  public void onCarEvent(ExtraListRequest summary)
  {
      // clear and addAll keep the list object the adapter holds, so notifying it is enough and no
      // new adapter is needed.
      carList.clear();
      carList.addAll(summary.getExtras());
      // Every refill starts with all rows unchecked, even a row that held the same item before.
      adapter.initChecked();
      refresh();
  }

  public void refresh()
  {
      adapter.notifyDataSetChanged();
  }

  public void selectCar(OrderItem price)
  {
      // one condition per kind: checking one unchecks the others of its kind
      int index = carList.indexOf(price);
      // The current state is read before the loop clears it, which makes a tap on a checked row
      // uncheck it. With rows 0 and 1 sharing one note and row 2 another: row 0 checked, tapping 1
      // leaves only 1 checked and 2 untouched; tapping 1 again leaves neither 0 nor 1 checked.
      boolean on = !Boolean.TRUE.equals(adapter.getCheckedStates().get(index));
      for (int i = 0; i < carList.size(); i++) {
        if (carList.get(i).note.equals(price.note)) adapter.getCheckedStates().put(i, false);
      }
      // If indexOf finds nothing this stores the key -1, which getView never reads.
      adapter.getCheckedStates().put(index, on);
      refresh();
      // The listener gets the item on an uncheck as well as on a check, and it must already be
      // set.
      listener.onResult(price);
  }
}
