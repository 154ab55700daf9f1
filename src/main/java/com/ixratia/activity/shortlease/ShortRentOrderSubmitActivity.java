/*
 * Shows the submitted-order result for the booking in the "order_info" extra: a note with its
 * order number, its amount and one button. The button opens the order's detail screen and closes
 * this one.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.myself.ActivityZiDrivingOrderDetail;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingDetail;

public class ShortRentOrderSubmitActivity extends BaseFragmentActivity implements OnClickListener {

  private TextView                titleView;
  private Button                  submitButton;
  /**
   * Replaced in onCreate by the intent's booking, which must be present, since loadOrder reads
   * order.service.
   */
  private BookingDetail           order   = new BookingDetail();
  private String                  remark  = "", couponCode = "";

  static {
    ELibrary.getLibrary().i1("MjQ3OQ==");
  }

  @Override
  public void onCreate(Bundle savedState)
  {
      super.onCreate(savedState);
      setContentView(R.layout.shortlease_order_result);
      order = (BookingDetail) getIntent().getSerializableExtra("order_info");
      clearState();
      // Runs after clearState, once the title and button are set.
      loadOrder();
  }
  
  public void clearState() {
      titleView = (TextView) findViewById(R.id.base_title);
      titleView.setText(R.string.order_submitted_title);
      submitButton = (Button) findViewById(R.id.order_result_button);
      submitButton.setText(R.string.order_view_detail);
      submitButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
      if (v == submitButton) {
        submitOrder();
      }
  }

  public void loadOrder()
  {
      // the order waits for the store: its number and amount
      ((TextView) findViewById(R.id.order_result_note)).setText(getString(R.string.order_submitted_note, order.service.orderNo));
      ((TextView) findViewById(R.id.order_result_amount)).setText(getString(R.string.order_amount, order.service.totalAmount));
      // the booking is done: its confirmation closes, the form asks for its hint again
      app.setFlag(true, 1000);
  }     
  
  public void submitOrder()
  {
      // on to the order itself
      Intent intent = new Intent(this, ActivityZiDrivingOrderDetail.class);
      // The id is passed as it is, even when empty.
      intent.putExtra("id", order.service.orderId);
      startActivity(intent);
      // Finishing means Back from the order detail does not return here.
      finish();
  }
}
