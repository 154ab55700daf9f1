/*
 * Lists day-price ranges for one booking as a single-choice list and reports the picked range to a
 * listener as an OrderItem whose note is "price". Like the car page it needs setExtras with an
 * "order_info" booking before its view is created, but here loadPrices returns without a request
 * while extras is still null. The reply comes back through PriceCallback, which reaches the
 * fragment only through a FragmentHolder and then calls onPriceEvent to refill priceList in place.
 * After any tap or refill, at most one row is checked.
 */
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
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.R;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.OrderDetails.OrderItem;
import com.ixratia.http.StatusListener;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.model.OrderDetails;
import com.ixratia.model.OrderDetails.OrderSummary;
import com.ixratia.api.ChargeListRequest;

import java.util.ArrayList;
import java.util.HashMap;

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
    ELibrary.getLibrary().i1("MjQ3Mw==");
  }

  /**
   * Adapter over the fragment's own priceList; each row shows the range's value text, and checked
   * maps row index to state.
   */
  private static class PriceListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OrderSummary> prices;
    private HashMap<Integer,Boolean> checked;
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
      checked         = new HashMap<Integer,Boolean>();

      initChecked();
    }

    /**
     * Resets every current index to false; the click handler calls it before setting the tapped
     * row, which is how a single choice is kept.
     */
    public void initChecked()
    {
        for (int i = 0; i < prices.size(); i++) {
          checked.put(i, false);
        }
    }

    @Override
    public int getCount()
    {
        return prices.size();
    }

    public OrderSummary getPriceAt(int index)
    {
        return prices.get(index);
    }
    
    @Override
    public Object getItem(int position)
    {
      return getPriceAt(position);
    }

    @Override
    public long getItemId(int id)
    {
      return  id;
    }

    @Override
    public View getView(int index, View v, ViewGroup parent)
    {
        ViewHolder holder;
        if (v == null) {
          // Android's built-in single-choice row, whose text1 view is a CheckedTextView, so no app
          // layout is needed.
          v = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
          holder = new ViewHolder();
          holder.checkedText = (CheckedTextView) v.findViewById(android.R.id.text1);
          v.setTag(holder);
        } else {
          holder = (ViewHolder) v.getTag();
        }
        holder.checkedText.setText(getPriceAt(index).value);
        // A missing entry counts as unchecked.
        holder.checkedText.setChecked(Boolean.TRUE.equals(checked.get(index)));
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
      // Restores extras only when none was set through setExtras, as on a recreated fragment.
      if (extras == null && savedInstance != null) extras = savedInstance.getBundle("extras");
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
      super.onSaveInstanceState(outState);
      // Only a non-null bundle is saved; a fragment saved without extras comes back with none, and
      // loadPrices then does nothing.
      if (extras != null) outState.putBundle("extras", extras);
  }

  @Override
  public void onAttach(Context context)
  {
      super.onAttach(context);
      this.context = context;
  }

  @Override
  public void onAttach(Activity activity)
  {
      super.onAttach(activity);
  }

  public void setListener(Listener listener)
  {
      this.listener = listener;
  }

  public void setExtras(Bundle extras)
  {
      this.extras = extras;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.filter_page, container, false);
      listView = (ListView) rootView.findViewById(R.id.filter_page_list);
      adapter = new PriceListAdapter(priceList, context);
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // the day-price range picked (again: no range)
          priceItem = adapter.getPriceAt(position);
          // The state is read before initChecked wipes it, so a second tap on the checked row
          // unchecks it: with four rows and row 2 checked, tapping row 2 gives on=false and all
          // four end unchecked.
          boolean on = !Boolean.TRUE.equals(adapter.getCheckedStates().get(position));
          adapter.initChecked();
          adapter.getCheckedStates().put(position, on);
          refresh();
          // A new condition is built for each tap, holding the range's code rather than its shown
          // value; it is sent on an uncheck as well.
          OrderItem condition = new OrderItem();
          condition.note = "price";
          condition.label = priceItem.code;
          // The listener must be set before the first tap.
          listener.onResult(condition);
        }
      });
      // Runs on every view creation, and each reply replaces the list.
      loadPrices();
      return rootView;
  }
  
  public void loadPrices()
  {
      // Without the booking no request can be built, so the list stays empty.
      if (extras == null) return;
      ChargeListRequest request = new ChargeListRequest(context);
      request.setContract((BookingDetail) extras.getSerializable("order_info"));
      // The request is handed to the callback so the reply handler can read its charges from it.
      request.request(new PriceCallback(this, request));
  }

  public void setShown(boolean shown)
  {
      // Needs the view, since rootView is only set in onCreateView.
      rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
  }

  public void onPriceEvent(ChargeListRequest summary)
  {
      // Refills the list the adapter holds, then unchecks every row.
      priceList.clear();
      priceList.addAll(summary.getCharges());
      adapter.initChecked();
      refresh();
  }

  public void refresh()
  {
      adapter.notifyDataSetChanged();
  }

  /**
   * Static, so it keeps no hidden reference to the fragment; it reaches the fragment only through
   * FragmentHolder, whose referent may come back null.
   */
  static final class PriceCallback implements StatusListener
  {
    private FragmentHolder presenter;
    ChargeListRequest event;

    static {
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
        FilterCarPriceFragment fragment = (FilterCarPriceFragment) presenter.getReferent();
        // Updates the list only when the fragment is still reachable, the reply is non-null and
        // the fragment is added.
        if (fragment != null && result != null && fragment.isAdded()) fragment.onPriceEvent(event);
    }

    /**
     * Errors are ignored and the list keeps what it showed.
     */
    @Override
    public void onError(Object error)
    {

    }

  }
}
