/*
 * Shows an unpaid order from the "order_info" extra, with its number and amount, and a button that
 * opens the pay center for it. initViews fills the views from order.service, so the extra must be
 * present when onCreate calls it. submitPayment passes the order id, the total and isDrive=true to
 * ActivityPayCenter and leaves this screen open.
 */
package com.ixratia.activity.shortlease;

import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.paycenter.ActivityPayCenter;
import com.ixratia.model.BookingDetail;
import com.ixratia.paycenter.TextProvider;

/**
 * Payment success screen. It also implements TextProvider, whose getOrderId returns a String here.
 */
public class ShortleasePaymentSuccessActivity extends BaseFragmentActivity implements OnClickListener, TextProvider {

private LinearLayout            container;
private RelativeLayout          insuranceRow, couponRow, gpsRow, childSeatRow, invoiceRow;
private CheckBox                insuranceBox, couponBox, gpsBox, childSeatBox, invoiceBox;
  private SharedPreferences     prefs;
  private TextView                noteView, amountView, titleView;
  private Button                  doneButton;
  /**
   * Replaced in onCreate by the intent's booking; initViews fails if it is missing.
   */
  private BookingDetail           order = new BookingDetail();
  private boolean                 insuranceChecked  = false, couponChecked  = false, gpsChecked = false, childSeatChecked = false, invoiceChecked = false;

  static {
    ELibrary.getLibrary().i1("MjQ4NQ==");
  }

  @Override
  public void onCreate(Bundle savedState)
  {
      super.onCreate(savedState);
      setContentView(R.layout.shortlease_order_result);
      order = (BookingDetail) getIntent().getSerializableExtra("order_info");
      initViews();
  }
  
  public void initViews()
  {
      titleView = (TextView) findViewById(R.id.base_title);
      titleView.setText(R.string.order_to_pay_title);
      noteView = (TextView) findViewById(R.id.order_result_note);
      noteView.setText(getString(R.string.order_to_pay_note, order.service.orderNo));
      amountView = (TextView) findViewById(R.id.order_result_amount);
      amountView.setText(getString(R.string.order_amount, order.service.totalAmount));
      doneButton = (Button) findViewById(R.id.order_result_button);
      // The shared result layout's button is relabelled to lead to payment.
      doneButton.setText(R.string.order_go_pay);
      doneButton.setOnClickListener(this);
      // the booking is done: its confirmation closes, the form asks for its hint again
      app.setFlag(true, 1000);
  }
  
  public void submitPayment()
  {
      // the order is paid in the pay center
      Intent intent = new Intent(this, ActivityPayCenter.class);
      // The id comes through getOrderId, the same value that TextProvider callers receive.
      intent.putExtra("order_id", getOrderId());
      intent.putExtra("cost_fee", order.service.totalAmount);
      intent.putExtra("isDrive", true);
      // No finish here, so Back from the pay center returns to this screen.
      startActivity(intent);
  }
  
  @Override
  public String getOrderId()
  {
      return order.service.orderId;
  }

  @Override
  public void onClick(View v)
  {
      if (v == doneButton) {
        submitPayment();
      }
  }

  @Override
  protected void onResume()
  {
      super.onResume();
  }
  
}
