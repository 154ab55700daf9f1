/*
 * Lets the user pick extra services for the booking in the "car_info" extra, shows a running total
 * and passes the choice on to ConfirmOrderActivity. onCreate finds the views and starts the
 * ServiceEvent request; ServiceCallback hands the reply to onServiceEvent, which builds
 * ServiceListAdapter from the returned segments and selection limit. The adapter keeps a checked
 * flag per row and, through its context, calls back into the activity after each accepted toggle
 * so updateTotal can sum again. The loading flag, together with a null adapter, keeps the confirm
 * button idle until a reply has been applied.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.model.AdInfo;
import com.ixratia.model.Badge;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.Transfer;
import com.ixratia.model.Transfer.TransferSegment;
import com.ixratia.api.ServiceEvent;
import com.ixratia.widget.ScrollListView;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectServiceActivity extends BaseFragmentActivity implements OnClickListener {

  private LinearLayout      topContainer, bottomContainer;
  private RadioGroup        pickupGroup, returnGroup;
  private RadioButton       radioFirst, radioSecond, radioThird, radioFourth;
  private TextView          titleView, priceView, countView, hintView;
  private ImageView         iconView, arrowView;
  private Button            confirmButton;
  private TextView          noteView;
  private View              divider;
  private Object            selectedItem;

  private AdInfo            priceDetail;
  private Transfer          serviceOptions;
  private BookingDetail     order;
  private ArrayList<Integer>       selectedIds;
  private LinearLayout      serviceContainer;
  private Badge             pickupInfo;
  ScrollView                scrollView;
  private ScrollListView    serviceList;
  private ScrollListView	  extraList;
  
  private TextView          subtitle;
  private boolean           loading = false;
  private ServiceListAdapter serviceAdapter;

  static {
    ELibrary.getLibrary().i1("MjQ3OA==");
  }

  /**
   * The context must be a SelectServiceActivity, since toggle casts it to show errors and update
   * the total.
   */
  static class ServiceListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<TransferSegment>     options;
    private HashMap<Integer, Boolean> checked = new HashMap<Integer, Boolean>();
    private boolean multiSelect = false;
    private int selectionLimit  = 0;

    static {
      ELibrary.getLibrary().i1("MjQ3Nw==");
    }
    
    /**
     * For a null or empty list the checks and multiSelect are not set, so multiSelect stays false.
     */
    public ServiceListAdapter(Context c, ArrayList<TransferSegment> options, int selectionLimit)
    {
      context         = c;
      this.options    = options;
      this.selectionLimit = selectionLimit;
      if (options != null && options.size() > 0)
      {
        initChecked();
        initSelectedIds();
      }
    }
    
    public void initChecked()
    {
        for (int i = 0; i < options.size(); i++) {
          checked.put(i, false);
        }
    }
    
    public void initSelectedIds()
    {
        // A limit of 1 means single choice; any other value, 0 included, allows several checks,
        // and toggle treats 0 as no cap.
        multiSelect = selectionLimit != 1;
    }
    
    @Override
    public int getCount()
    {
        // A null option list counts as zero rows.
        return options == null ? 0 : options.size();
    }
    
    public TransferSegment getOptionAt(int index)
    {
        return options.get(index);
    }
    
    @Override
    public Object getItem(int position)
    {
      return getOptionAt(position);
    }

    @Override
    public long getItemId(int id)
    {
      return id;
    }

    @Override
    public View getView(final int index, View v, ViewGroup parent)
    {
        ServiceViewHolder holder;
        if (v == null) {
          v = LayoutInflater.from(context).inflate(R.layout.select_service_item, parent, false);
          holder = new ServiceViewHolder();
          holder.itemView = v;
          holder.checkBox = (CheckBox) v.findViewById(R.id.service_item_check);
          holder.nameView = (TextView) v.findViewById(R.id.service_item_name);
          holder.unitView = (TextView) v.findViewById(R.id.service_item_unit);
          holder.priceView = (TextView) v.findViewById(R.id.service_item_price);
          v.setTag(holder);
        } else {
          holder = (ServiceViewHolder) v.getTag();
        }
        TransferSegment option = getOptionAt(index);
        holder.nameView.setText(option.lineName);
        // Duration and line type are joined with no separator.
        holder.unitView.setText(option.duration + option.lineType);
        holder.priceView.setText("¥" + option.count);
        // A missing entry counts as unchecked.
        holder.checkBox.setChecked(Boolean.TRUE.equals(checked.get(index)));
        // Both listeners are set again on every bind, so a recycled row toggles the index it now
        // shows, and box and row do the same thing.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View box) {
            toggle(index);
          }
        });
        v.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View row) {
            toggle(index);
          }
        });
        return v;
    }
    
    public HashMap<Integer, Boolean> getCheckedStates()
    {
        return checked;
    }
    
    public ArrayList<Integer> getSelectedIdsAt(int row)
    {
        // the ids of the checked options up to and including the row
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; options != null && i <= row && i < options.size(); i++) {
          // Collects startIndex from each checked option in row order; with rows 0 and 2 checked
          // out of three, row 2 gives both ids and row 1 only the first.
          if (Boolean.TRUE.equals(checked.get(i))) ids.add(options.get(i).startIndex);
        }
        return ids;
    }

    /**
     * Called with the last row, it returns the ids of every checked row.
     */
    public ArrayList<Integer> getOptionIds(int row)
    {
        return getSelectedIdsAt(row);
    } 
    
    /** Checks or unchecks a row; one more than the limit is refused, a single choice replaces the last. */
    void toggle(int index)
    {
      // The state is read before any reset, so a tap on a checked row unchecks it.
      boolean on = !Boolean.TRUE.equals(checked.get(index));
      if (on && !multiSelect) {
        // In single-choice mode every row is cleared first, so a new check replaces the old one.
        initChecked();
      } else if (on && selectionLimit > 0 && getOptionIds(options.size() - 1).size() >= selectionLimit) {
        ((SelectServiceActivity) context).showErrorMessage(context.getString(R.string.service_limit, selectionLimit));
        // Reached when turning a row on while the limit is already met, e.g. limit 2 with two
        // checked refuses a third; rebinding undoes the flip the checkbox made on its own click,
        // and unchecking never gets here.
        notifyDataSetChanged();
        return;
      }
      checked.put(index, on);
      // Only an accepted toggle rebinds and updates the total.
      notifyDataSetChanged();
      ((SelectServiceActivity) context).updateTotal();
    }

    class ServiceViewHolder {
      TextView  nameView, priceView;
      TextView descView;
      TextView  unitView;
      CheckBox  checkBox;
      View      itemView;
      TextView  tagView;
    }
  }

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        setContentView(R.layout.select_service);
        // The "car_info" extra must be present, since clearState reads order.car.
        order = (BookingDetail) getIntent().getSerializableExtra("car_info");
        clearState();
        // The request starts right after the views are ready.
        refresh();
    }

    public void clearState()
    {
        titleView = (TextView) findViewById(R.id.base_title);
        titleView.setText(R.string.service_title);
        arrowView = (ImageView) findViewById(R.id.return_page_btn);
        subtitle = (TextView) findViewById(R.id.service_car);
        subtitle.setText(order.car.displayName);
        hintView = (TextView) findViewById(R.id.service_hint);
        serviceList = (ScrollListView) findViewById(R.id.service_list);
        priceView = (TextView) findViewById(R.id.service_total);
        confirmButton = (Button) findViewById(R.id.service_confirm);
        arrowView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // A fresh empty list on each call.
        selectedIds = new ArrayList<Integer>();
    }

    @Override
    public void onClick(View v)
    {
        if (v == arrowView) {
          finish();
        } else if (v == confirmButton && !loading && serviceAdapter != null) {
          // the picked services go with the booking to the confirmation
          order.optionIds = serviceAdapter.getOptionIds(serviceOptions.segments.size() - 1);
          // optionIds, set just above, holds the ids of every checked row because the last row
          // index is passed.
          Intent intent = new Intent(this, ConfirmOrderActivity.class);
          intent.putExtra("order_info", order);
          startActivity(intent);
        }
    }

    public void refresh()
    {
        // Stays true until the callback clears it, which blocks the confirm button.
        loading = true;
        ServiceEvent event = new ServiceEvent(this);
        event.setOrder(order);
        event.request(new ServiceCallback(this, event));
    }
    
    public void updateTotal()
    {
        // the car's rent for the days and each picked service, as the server priced them
        int total = order.car.priceText.isEmpty() ? 0 : Integer.parseInt(order.car.priceText);
        // priceText must be empty or a whole number, or parseInt throws. With priceText "300" and
        // checked rows costing 20 and 50, the total is 370; before any reply it is the rent alone.
        for (int i = 0; serviceAdapter != null && i < serviceAdapter.getCount(); i++) {
          if (Boolean.TRUE.equals(serviceAdapter.getCheckedStates().get(i))) total += serviceAdapter.getOptionAt(i).count;
        }
        priceView.setText(getString(R.string.service_total, total));
    } 

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
  {
  }

  public void onServiceEvent(ServiceEvent result)
  {
      loading = false;
      // Each reply brings a new adapter, so all earlier checks are lost.
      serviceOptions = result.getOptions();
      serviceAdapter = new ServiceListAdapter(this, serviceOptions.segments, result.getLimit());
      serviceList.setAdapter(serviceAdapter);
      // The hint shows the limit with the same string used for refusals.
      hintView.setText(getString(R.string.service_limit, result.getLimit()));
      updateTotal();
  }

  /**
   * Static, so it keeps no hidden reference to the activity; it reaches it through ContextHolder,
   * which may return null.
   */
  static final class ServiceCallback implements StatusListener
  {
    private ContextHolder presenter;
    ServiceEvent           event;

    static {
      ELibrary.getLibrary().i1("MjQ3Ng==");
    }
    
    public ServiceCallback(SelectServiceActivity presenter, ServiceEvent event)
    {
      this.presenter  = new ContextHolder(presenter);
      this.event      = event;
    }

    @Override
    public void onSuccess(Object result)
    {
        SelectServiceActivity activity = (SelectServiceActivity) presenter.getContext();
        // Nothing happens once the activity is gone or when the result is null.
        if (activity == null || result == null) return;
        activity.onServiceEvent(event);
    }

    @Override
    public void onError(Object error)
    {
        SelectServiceActivity activity = (SelectServiceActivity) presenter.getContext();
        // An error clears loading but builds no adapter, so confirm still does nothing.
        if (activity != null) activity.loading = false;
    }
  }
  
  @Override
  protected void onDestroy()
  {
      super.onDestroy();
  }
}
