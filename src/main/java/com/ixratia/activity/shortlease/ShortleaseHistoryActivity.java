package com.ixratia.activity.shortlease;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.model.BookingDetail;
import com.ixratia.third.swipemenulistview.SwipeMenuListView;
import com.ixratia.widget.CustomDialog;

import java.util.List;

/**
 * Extends the plain Activity, not BaseFragmentActivity, unlike the other screens here. Row taps
 * arrive through onItemClick.
 */
public class ShortleaseHistoryActivity extends Activity implements OnItemClickListener {
  
  private CustomDialog refreshHelper;
  private SwipeMenuListView listView;
  private ImageView emptyView;
  private HistoryAdapter adapter;
  /**
   * Package-private, so other classes in this package can reach it.
   */
  List<BookingDetail> orders;

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MjQ4MA==");
  }

    @Override
    protected void onCreate(Bundle savedState)
    {
    }
  
  private void loadHistory()
  {

  }
  
  private void initViews()
  {

  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {

  }
  private void removeOrder (int pos) {

  }

}
