/*
 * Lists past bookings kept as a JSON array under the "HistoryRecord" preference and lets the user
 * reopen or delete them. loadHistory parses the stored array into orders, which the adapter
 * shares, and shows an empty image instead of the list when there are none. Swiping a row reveals
 * a delete button; removeOrder drops that booking and writes the shortened list back under the
 * same key. Tapping a row sends that booking back to ShortleaseMainActivity and closes this
 * screen.
 */
package com.ixratia.activity.shortlease;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.alibaba.fastjson.JSON;
import com.ixratia.R;
import com.ixratia.model.BookingDetail;
import com.ixratia.third.swipemenulistview.OnMenuCreator;
import com.ixratia.third.swipemenulistview.SwipeMenu;
import com.ixratia.third.swipemenulistview.SwipeMenuItem;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.third.swipemenulistview.SwipeMenuListView;
import com.ixratia.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class ShortleaseHistoryActivity extends Activity implements OnItemClickListener {
  
  private CustomDialog refreshHelper;
  private SwipeMenuListView listView;
  private ImageView emptyView;
  private HistoryAdapter adapter;
  List<BookingDetail> orders;

  static {
    ELibrary.getLibrary().i1("MjQ4MA==");
  }

    @Override
    protected void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        setContentView(R.layout.shortlease_history);
        initViews();
        loadHistory();
    }
  
  private void loadHistory()
  {
      // the bookings ShortleaseMainActivity saved, newest first
      String saved = PreferenceUtils.getString("HistoryRecord", "");
      // An empty string gives a new empty list without parsing; otherwise bookings keep their
      // stored order.
      orders = saved.length() == 0 ? new ArrayList<BookingDetail>() : JSON.parseArray(saved, BookingDetail.class);
      adapter = new HistoryAdapter(this, orders);
      listView.setAdapter(adapter);
      // Exactly one of the empty image and the list is visible.
      emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
      listView.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
  }
  
  private void initViews()
  {
      listView = (SwipeMenuListView) findViewById(R.id.history_list);
      emptyView = (ImageView) findViewById(R.id.history_empty);
      listView.setOnItemClickListener(this);
      // each row hides a delete button
      listView.setMenuCreator(new OnMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
          SwipeMenuItem delete = new SwipeMenuItem(ShortleaseHistoryActivity.this);
          delete.setTitle(getString(R.string.history_delete));
          delete.setTitleColor(Color.WHITE);
          // 90 dp turned into pixels, e.g. 180 px on a screen with density 2.
          delete.setWidth((int) (90 * getResources().getDisplayMetrics().density));
          menu.addMenuItem(delete);
        }
      });
      listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
          removeOrder(position);
          return false;
        }
      });
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
      // the booking goes back into the form
      Intent intent = new Intent(this, ShortleaseMainActivity.class);
      // Marked with "fromActivity" = "history" beside the booking itself.
      intent.putExtra("fromActivity", "history");
      intent.putExtra("order_info", orders.get(position));
      startActivity(intent);
      // This screen closes, so Back from the form does not return to the history.
      finish();
  }
  private void removeOrder (int pos) {
      // pos is used directly as an index into orders.
      orders.remove(pos);
      // The whole remaining list is written back, so a deletion survives a restart.
      PreferenceUtils.putString("HistoryRecord", JSON.toJSONString(orders));
      adapter.notifyDataSetChanged();
      // Only the last deletion swaps the list for the empty image.
      if (orders.isEmpty()) {
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
      }
  }

}
