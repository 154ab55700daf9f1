package com.ixratia.activity.shortlease;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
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
  private BookingDetail           order = new BookingDetail();
  /**
   * Every option starts unchecked until it is set from the views or preferences.
   */
  private boolean                 insuranceChecked  = false, couponChecked  = false, gpsChecked = false, childSeatChecked = false, invoiceChecked = false;

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MjQ4NQ==");
  }

  @Override
  public void onCreate(Bundle savedState)
  {
  }
  
  public void initViews()
  {

  }
  
  public void submitPayment()
  {
  }
  
  @Override
  public String getOrderId()
  {
      return null;
  }

  @Override
  public void onClick(View v)
  {
  }

  @Override
  protected void onResume()
  {
  }
  
}
