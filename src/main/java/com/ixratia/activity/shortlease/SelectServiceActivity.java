package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * Screen where the extra services for a booking are picked. Adapters and the network callback are
 * static nested classes.
 */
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

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MjQ3OA==");
  }

  /**
   * Static nested class, so it holds no reference to the activity.
   */
  static class ServiceListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<TransferSegment>     options;
    /**
     * Initialized at declaration, so the map exists even when the constructor skips initChecked.
     */
    private HashMap<Integer, Boolean> checked = new HashMap<Integer, Boolean>();
    private boolean multiSelect = false;
    /**
     * Stored as given; 0 until the constructor sets it.
     */
    private int selectionLimit  = 0;

    static {
      ELibrary.getLibrary().i1("MjQ3Nw==");
    }
    
    public ServiceListAdapter(Context c, ArrayList<TransferSegment> options, int selectionLimit)
    {
      context         = c;
      this.options    = options;
      this.selectionLimit = selectionLimit;
      // The init calls run only for a non-empty list, after options and selectionLimit are
      // assigned. With a null or empty list, no check state or selected ids are set up.
      if (options != null && options.size() > 0)
      {
        initChecked();
        initSelectedIds();
      }
    }
    
    public void initChecked()
    {
    }
    
    public void initSelectedIds()
    {
    }
    
    @Override
    public int getCount()
    {
      return 0;
    }
    
    public TransferSegment getOptionAt(int index)
    {
      return null;
    }
    
    @Override
    public Object getItem(int position)
    {
      return getOptionAt(position);
    }

    /**
     * The position is returned as the id, so ids change when rows are inserted or removed.
     */
    @Override
    public long getItemId(int id)
    {
      return id;
    }

    @Override
    public View getView(final int index, View v, ViewGroup parent)
    {
      return null;
    }
    
    public HashMap<Integer, Boolean> getCheckedStates()
    {
      return null;
    }
    
    public ArrayList<Integer> getSelectedIdsAt(int row)
    {
      return null;
    }

    public ArrayList<Integer> getOptionIds(int row)
    {
      return null;
    } 
    
    /**
     * Inner class of the adapter, one per row view.
     */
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
    }

    public void clearState()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

    public void refresh()
    {
    }
    
    public void updateTotal()
    {
    } 

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
  {
  }

  public void onServiceEvent(ServiceEvent result)
  {
   
  }

  /**
   * Reaches the activity only through a ContextHolder, never through a direct field. It also keeps
   * the event it was created for.
   */
  static final class ServiceCallback implements StatusListener
  {
    private ContextHolder presenter;
    ServiceEvent           event;

    static {
      // Runs once, when this callback class is first loaded.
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
    
    }

    @Override
    public void onError(Object error)
    {
 
    }
  }
  
  @Override
  protected void onDestroy()
  {
  }
}
